/*
 * Wraps one Android Application in a public field that the constructor sets.
 */
package app.config.flags;

import android.app.Application;

public class ApplicationHolder{
    @SuppressWarnings("CanBeFinal")
    public Application application;

    public ApplicationHolder(Application application){
        this.application = application;
    }
}
