/*
 * Keeps the environment code and login flag as one lazily created singleton, serialized to
 * Constants.CACHEDIR + "User". On first use, getInstance restores the object from that file, or
 * creates and saves a fresh one if nothing is restored. Changes made through the setters reach the
 * file only when save is called.
 */
package conti.com.android_sa_app.engine;

import conti.com.android_sa_app.util.Utils;

import java.io.Serializable;

public class User implements Serializable {

    public static final String TAG = "User";

    /**
     * -1 means no environment has been chosen; it matches none of the Constants.ENVIRONMENT_*
     * codes.
     */
    private int environment = -1;

    private static User instance;

    private User() {
    }

    public int getEnvironment() {
        return this.environment;
    }

    public void setEnvironment(int environment) {
        this.environment = environment;
    }

    public static User getInstance() {
        if (instance == null) {
            //从文件中恢复
            instance = (User) Utils.restoreObject(Constants.CACHEDIR + User.TAG);
            if (instance == null) {
                instance = new User();
                instance.save();
            }
        }

        return instance;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        this.isLogin = login;
    }

    /**
     * Public and serialized with the object, so it persists only after save.
     */
    public boolean isLogin;

    public void save() {
        Utils.saveObject(Constants.CACHEDIR + TAG, this);
    }

}
