/*
 * Declares a binder interface with a single callback that receives a list.
 */
package ads.bridge;

import android.os.IInterface;

import java.util.List;

public interface InitializationCallback
        extends IInterface {
    void onInitializationComplete(List list);
}
