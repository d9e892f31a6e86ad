/*
 * Parts of ValueSupplier2 kept out of the build with their lines unchanged: each is a kind (or the member only that kind
 * runs) that no file builds, and each uses names that no file holds. This file is in no build list.
 */
package unnamed;


final class ValueSupplier2Waiting {
    // ValueSupplier2 kind 6, kept out unchanged: no file builds this kind. It waits for uk6 and tj8.
    static Object case6(ValueSupplier2 self, Object... args) {
        switch (self.kind) {
            case 6:
                // Registers uk6 built with code 20 as the contextual provider for class tj8 in a new
                // serializers module builder and returns the built module.
                kotlinx.serialization.modules.SerializersModuleBuilder moduleBuilder = new kotlinx.serialization.modules.SerializersModuleBuilder();
                moduleBuilder.contextual(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(tj8.class),
                    new uk6((byte) 20));
                return moduleBuilder.build();
        }
        return null;
    }


}
