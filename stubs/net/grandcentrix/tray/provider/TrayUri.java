// Stand-in for Tray's net.grandcentrix.tray.provider.TrayUri (Tray is not served): content uris of
// TrayContentProvider, content://<package>.tray/<type>/<module>[/<key>].
package net.grandcentrix.tray.provider;

import android.content.Context;
import android.net.Uri;

public class TrayUri {
    private final String authority;

    public TrayUri(Context context) {
        authority = context.getPackageName() + ".tray";
    }

    public Builder builder() {
        return new Builder(authority);
    }

    public static class Builder {
        private final String authority;
        private String type;
        private String module;
        private String key;

        Builder(String authority) {
            this.authority = authority;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setModule(String module) {
            this.module = module;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Uri build() {
            Uri.Builder b = new Uri.Builder().scheme("content").authority(authority)
                    .appendPath(type).appendPath(module);
            if (key != null) b.appendPath(key);
            return b.build();
        }
    }
}
