/*
 * Database record that keeps one message's content as a single string in table msg_notify_raw,
 * read and written through getContent and setContent.
 */
package conti.com.android_sa_app.entity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "msg_notify_raw")
public class MsgNotifyRawEntity {
    //自增id
    @Column(name = "id", isId = true)
    private Long id = null;

    //消息内容
    @Column(name = "content")
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
