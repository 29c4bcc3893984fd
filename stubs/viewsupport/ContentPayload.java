// Stand-in for androidx.core's ContentInfoCompat (viewsupport copy internals).
package viewsupport;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

/** Content handed to a view: the clip, where it came from, a link and extras. */
public final class ContentPayload {
    public final ClipData clip;
    public final int source;
    public final Uri linkUri;
    public final Bundle extras;

    ContentPayload(ClipData clip, int source, Uri linkUri, Bundle extras) {
        this.clip = clip;
        this.source = source;
        this.linkUri = linkUri;
        this.extras = extras;
    }

    /**
     * There is no setFlags, which ContentInfoCompat.Builder in androidx offers.
     */
    public interface Builder {
        void setLinkUri(Uri linkUri);

        void setExtras(Bundle extras);

        Object build();
    }

    private abstract static class BaseBuilder implements Builder {
        private final ClipData clip;
        private final int source;
        private Uri linkUri;
        private Bundle extras;

        BaseBuilder(ClipData clip, int source) {
            this.clip = clip;
            this.source = source;
        }

        @Override
        public void setLinkUri(Uri linkUri) {
            this.linkUri = linkUri;
        }

        @Override
        public void setExtras(Bundle extras) {
            this.extras = extras;
        }

        @Override
        public Object build() {
            return new ContentPayload(clip, source, linkUri, extras);
        }
    }

    /** The builder used on API 31 and later. */
    public static final class Api31Builder extends BaseBuilder {
        /**
         * This builds the same plain payload as LegacyBuilder, while the androidx API 31 builder
         * wraps the platform ContentInfo.
         */
        public Api31Builder(ClipData clip, int source) {
            super(clip, source);
        }
    }

    /** The builder used before API 31. */
    public static final class LegacyBuilder extends BaseBuilder {
        public LegacyBuilder(ClipData clip, int source) {
            super(clip, source);
        }
    }
}
