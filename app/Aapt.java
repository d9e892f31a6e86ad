// Build step of app: Debian's aapt packages the manifest and resources (the app's own, then those of
// the AARs that android-libs unpacked) into a resource APK, writes R for the app and each library
// package, and points Robolectric at both through com/android/tools/test_config.properties.
import java.io.*;
import java.nio.file.*;
import java.util.*;

public class Aapt {
    public static void main(String[] args) throws Exception {
        Path manifest = Paths.get(args[0]).toAbsolutePath(), res = Paths.get(args[1]).toAbsolutePath();
        Path libRes = Paths.get(args[2]).toAbsolutePath(), frameworkRes = Paths.get(args[3]);
        Path rOut = Paths.get(args[4]).toAbsolutePath(), apk = Paths.get(args[5]).toAbsolutePath();
        Path testConfig = Paths.get(args[6]).toAbsolutePath();
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", frameworkRes.toString(), "-J", rOut.toString(),
                "-F", apk.toString(), "-S", res.toString()));
        List<String> packages = new ArrayList<>();
        for (String line : Files.readAllLines(libRes.resolve("packages.txt"))) {
            String[] parts = line.split(" ");
            cmd.add("-S");
            cmd.add(libRes.resolve(parts[1]).resolve("res").toString());
            if (!packages.contains(parts[0])) packages.add(parts[0]);
        }
        // The sources import their R from com.jaldafen.app, so aapt writes one there as well.
        packages.add("com.jaldafen.app");
        cmd.add("--extra-packages");
        cmd.add(String.join(":", packages));
        Files.createDirectories(rOut);
        Files.createDirectories(apk.getParent());
        int code = new ProcessBuilder(cmd).inheritIO().start().waitFor();
        if (code != 0) throw new IllegalStateException("aapt failed with exit code " + code);
        Properties config = new Properties();
        config.setProperty("android_merged_manifest", manifest.toString());
        config.setProperty("android_merged_resources", res.toString());
        config.setProperty("android_resource_apk", apk.toString());
        config.setProperty("android_custom_package", "com.jaldafen");
        Files.createDirectories(testConfig.getParent());
        try (Writer out = Files.newBufferedWriter(testConfig)) {
            config.store(out, "written by app/Aapt.java");
        }
    }
}
