/*
 * Notification message record that Gson fills from JSON and xUtils stores in table
 * msg_notify_entity. Each field maps to a JSON key and a column of the same name.
 */
package conti.com.android_sa_app.entity;

import com.google.gson.annotations.SerializedName;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "msg_notify_entity")
public class MsgNotifyEntity {
    /**
     * The table key has no Gson mapping, so an object parsed from JSON has a null id.
     */
    @Column(name = "id", isId = true)
    private Long id = null;

    @SerializedName("title")
    @Column(name = "title")
    public String title;

    @SerializedName("content")
    @Column(name = "content")
    public String content;

    @SerializedName("addition")
    @Column(name = "addition")
    public String addition;

    @SerializedName("isRead")
    @Column(name = "isRead")
    public boolean isRead;

    @SerializedName("messageType")
    @Column(name = "messageType")
    public int messageType;

    @SerializedName("pushType")
    @Column(name = "pushType")
    public int pushType;

    /**
     * A boxed Long, so it stays null when the JSON has no "time" key.
     */
    @SerializedName("time")
    @Column(name = "time")
    public Long time;

    @SerializedName("orderNo")
    @Column(name = "orderNo")
    public String orderNo;
}
