/*
 * Immutable value holding a share's URL, title, text, selection, app name and ldTypes list, with
 * equality, hashing and printing over all six fields. The five strings may be null; only the list
 * is required.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShareSourceData {
    public final String url;
    public final String title;
    public final String text;
    public final String selection;
    public final String app;
    public final List ldTypes;

    public ShareSourceData(String url, String title, String text, String selection, String app, List ldTypes) {
        // getClass() throws NullPointerException for a null list, so ldTypes is never null
        // afterwards, which hashCode relies on when it calls ldTypes.hashCode() without a check.
        ldTypes.getClass();
        this.url = url;
        this.title = title;
        this.text = text;
        this.selection = selection;
        this.app = app;
        this.ldTypes = ldTypes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShareSourceData)) {
            return false;
        } else {
            ShareSourceData source = (ShareSourceData) other;
            // Fields are compared with areEqual in declaration order, and the first mismatch returns
            // false.
            if (!Intrinsics.areEqual(this.url, source.url)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, source.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.text, source.text)) {
                return false;
            } else if (!Intrinsics.areEqual(this.selection, source.selection)) {
                return false;
            } else if (!Intrinsics.areEqual(this.app, source.app)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ldTypes, source.ldTypes)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        String value = this.url;
        int appHash = 0;
        int urlHash;
        if (value == null) {
            urlHash = 0;
        } else {
            urlHash = value.hashCode();
        }

        value = this.title;
        int titleHash;
        if (value == null) {
            titleHash = 0;
        } else {
            titleHash = value.hashCode();
        }

        value = this.text;
        int textHash;
        if (value == null) {
            textHash = 0;
        } else {
            textHash = value.hashCode();
        }

        value = this.selection;
        int selectionHash;
        if (value == null) {
            selectionHash = 0;
        } else {
            selectionHash = value.hashCode();
        }

        String appValue = this.app;
        if (appValue != null) {
            appHash = appValue.hashCode();
        }

        // This is the usual 31-based combination in field order, where a null string adds 0 and
        // int overflow wraps. Example: url "a" (hash 97), all other strings null and an empty list
        // (hash 1) give 97·31^5 + 1, wrapped to an int.
        return ((((urlHash * 31 + titleHash) * 31 + textHash) * 31 + selectionHash) * 31 + appHash) * 31 + this.ldTypes.hashCode();
    }

    @Override
    public final String toString() {
        // The output begins with "ShareSource(", not the class name.
        StringBuilder builder = new StringBuilder("ShareSource(url=").append(this.url).append(", title=").append(this.title).append(", text=");
        builder.append(this.text).append(", selection=").append(this.selection).append(", app=");
        builder.append(this.app);
        builder.append(", ldTypes=");
        builder.append(this.ldTypes);
        builder.append(")");
        return builder.toString();
    }
}
