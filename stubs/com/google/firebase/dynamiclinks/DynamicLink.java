// Stand-in for the unserved Firebase Dynamic Links library: a long link built from its parameters
// (domain prefix, link, iOS bundle id); its short form is the prefix and a hash of the long link.
package com.google.firebase.dynamiclinks;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DynamicLink {
    private final Uri uri;

    DynamicLink(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public static class Builder {
        private Uri link;
        private Uri longLink;
        private String prefix = "";
        private IosParameters ios;

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String prefix) {
            this.prefix = prefix;
            return this;
        }

        /**
         * The Android parameters are dropped, so no Android package appears in the built link,
         * whereas Firebase adds them to the long link as query parameters.
         */
        public Builder setAndroidParameters(AndroidParameters parameters) {
            return this;
        }

        public Builder setIosParameters(IosParameters parameters) {
            this.ios = parameters;
            return this;
        }

        public Builder setLongLink(Uri longLink) {
            this.longLink = longLink;
            return this;
        }

        public DynamicLink buildDynamicLink() {
            Uri.Builder b = Uri.parse(prefix).buildUpon().appendQueryParameter("link", String.valueOf(link));
            if (ios != null) b.appendQueryParameter("ibi", ios.bundleId);
            return new DynamicLink(b.build());
        }

        /** Fails when there is no long link to shorten. */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            // The short link is made locally from a hash of the long link, with no call to the
            // Firebase service that issues real short links.
            Uri full = longLink != null ? longLink : link == null ? null : buildDynamicLink().getUri();
            if (full == null) return Tasks.forException(new IllegalStateException("no link to shorten"));
            Uri base = Uri.parse(full.getScheme() + "://" + full.getAuthority());
            String key = Integer.toHexString(full.toString().hashCode());
            return Tasks.forResult(new ShortDynamicLink(base.buildUpon().appendPath(key).build()));
        }
    }

    public static class AndroidParameters {
        public static class Builder {
            public AndroidParameters build() {
                return new AndroidParameters();
            }
        }
    }

    public static class IosParameters {
        final String bundleId;

        IosParameters(String bundleId) {
            this.bundleId = bundleId;
        }

        public static class Builder {
            private final String bundleId;

            public Builder(String bundleId) {
                this.bundleId = bundleId;
            }

            public IosParameters build() {
                return new IosParameters(bundleId);
            }
        }
    }
}
