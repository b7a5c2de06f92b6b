// Stand-in for the androidx view-binding runtime: a generated binding exposes its root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
