/*
 * A plain mutable bean for one row of a checkable list: every field is private and reached only
 * through its getter and setter, and there is no logic of its own.
 */
package conti.com.android_sa_app.entity;

/**
 * One checkable service of the amend screen; the package row also carries its price and items.
 */
public class ChildEntity {
    /**
     * Boxed, so it stays null until setId is called.
     */
    private Long id;
    private String name;
    private String price;
    private String desc;
    /**
     * Starts false, so a new row is unchecked until setCheck(true).
     */
    private boolean check;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
