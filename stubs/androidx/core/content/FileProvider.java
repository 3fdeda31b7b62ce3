/*
 * Stand-in for androidx's FileProvider with its shrunk calls: a(context, authority) gives the
 * path strategy for that authority, whose b(file) is the content://authority/... Uri of the file.
 */
package androidx.core.content;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileProvider {
    public final String authority;

    public FileProvider(String authority) {
        this.authority = authority;
    }

    public static FileProvider a(Context context, String authority) {
        return new FileProvider(authority);
    }

    public Uri b(File file) {
        return new Uri.Builder().scheme("content").authority(authority)
                .appendEncodedPath("files").appendPath(file.getName()).build();
    }
}
