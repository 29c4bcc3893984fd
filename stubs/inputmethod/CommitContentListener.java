// Stand-in for androidx.core's InputConnectionCompat commit-content listener (inputmethod copy internals).
package inputmethod;

import android.os.Bundle;

public interface CommitContentListener {
    boolean tryCommitContent(InputContent inputContent, int flags, Bundle opts);
}
