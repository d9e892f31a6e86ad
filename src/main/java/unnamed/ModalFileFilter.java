/*
 * Accepts only regular files, choosing one of five name tests by mode and reading its operand from
 * argument: exact or case-insensitive base name, a prefix followed by a dot, exact base name
 * unless the extension is corrupt, or a hash parsed from the file name matched against a stored
 * SHA-256.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;
import java.util.Set;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ModalFileFilter implements FileFilter {
    public final byte mode;
    public final Object argument;

    public ModalFileFilter(Object argument, byte mode) {
        this.mode = mode;
        this.argument = argument;
    }

    @Override
    public final boolean accept(File file) {
        byte mode = this.mode;
        boolean z = false;
        Object argument = this.argument;
        switch (mode) {
            case 0:
                String name = (String) argument;
                return file.isFile() && FilesKt.getNameWithoutExtension(file).equals(name);
            case 1:
                String name2 = (String) argument;
                return file.isFile() && FilesKt.getNameWithoutExtension(file).equalsIgnoreCase(name2);
            case 2:
                String prefix = (String) argument;
                if (file.isFile()) {
                    String name3 = file.getName();
                    name3.getClass();
                    // The dot is appended, so prefix cover accepts cover.jpg but not coverage.jpg.
                    if (StringsKt.startsWith(name3, prefix.concat("."), false)) {
                        z = true;
                    }
                }
                return z;
            case 3:
                String name4 = (String) argument;
                return file.isFile() && FilesKt.getNameWithoutExtension(file).equals(name4) && !FilesKt.getExtension(file).equals("corrupt");
            default:
                // Every mode other than 0 to 3 lands here, so argument must then be a HashHolder
                // that is also a Landed, or the casts throw.
                LandingState holder = (LandingState) argument;
                if (file.isFile()) {
                    Set suffixes = MediaHashes.ignoredSuffixes;
                    if (Intrinsics.areEqual(MediaHashes.hashFromFileName(file.getName()), ((Landed) holder).sha256)) {
                        z = true;
                    }
                }
                return z;
        }
    }
}
