// Stands in for the Share2 library: gdut.bsx.share2.FileUtil, the Uri under which a file is shared.
package gdut.bsx.share2;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileUtil {
    /** A file Uri for the given file; the content type is the one the share will carry. */
    public static Uri getFileUri(Context context, String shareContentType, File file) {
        return Uri.fromFile(file);
    }
}
