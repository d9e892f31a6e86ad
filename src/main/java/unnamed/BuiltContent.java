/*
 * Immutable value that holds an int kind, a list of tags and a non-null content string. Equality
 * compares all three fields, with tags compared by list equality, so two instances built from
 * equal inputs match as map or set keys.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BuiltContent {
    public final int kind;
    public final ArrayList tags;
    public final String content;

    public BuiltContent(int i, ArrayList arrayList, String str) {
        // getClass() only serves to throw NullPointerException at construction when content is
        // null; the tag list gets no such check.
        str.getClass();
        this.kind = i;
        this.tags = arrayList;
        this.content = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BuiltContent)) {
            return false;
        }
        BuiltContent builtContent = (BuiltContent) obj;
        return this.kind == builtContent.kind && this.tags.equals(builtContent.tags) && Intrinsics.areEqual(this.content, builtContent.content);
    }

    public final int hashCode() {
        return this.content.hashCode() + ((this.tags.hashCode() + (Integer.hashCode(this.kind) * 31)) * 31);
    }

    public final String toString() {
        return "Built(kind=" + this.kind + ", tags=" + this.tags + ", content=" + this.content + ")";
    }
}
