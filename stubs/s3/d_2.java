// Stand-in for Toaster's shrunk IToastStyle: makes the view a toast shows; the text goes into its
// android.R.id.message TextView.
package s3;

import android.content.Context;
import android.view.View;

public interface d_2 {
    View createView(Context context);
}
