// Stand-in for the crash-reporting SDK's file store (app.files internals, not served here).
package app.files;

import java.io.File;

public class FileLocation {
    public final File directory;

    public FileLocation(File directory) {
        this.directory = directory;
    }
}
