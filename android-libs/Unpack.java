// Build step of android-libs: Maven fetches the AARs, but puts none of them on a class path.
// For each AAR in the given folder this takes out classes.jar (merged into the classes folder) and,
// with a resource folder for aapt, its res/ and its package name (a line of packages.txt).
// Debian's aapt is version 1 and links against framework-res of API 29, so res/ is written in its
// terms: <id name="x"/> becomes <item type="id" name="x"/>, and what names API 31's framework
// resources is left out: the attributes android:lStar and android:clipToOutline (declared or set),
// and the values that are its dynamic colours or its widget corner radius (a colour defined as one,
// an attribute set to one). The folders for API 30 and up come in with the rest.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class Unpack {
    private static final String NEWER_ATTR = "android:(lStar|clipToOutline)";
    private static final String NEWER_VALUE = "@android:(color/system_(accent|neutral)\\d_\\d+|dimen/system_app_widget_\\w+)";
    private static final Pattern ID_TAG = Pattern.compile("<id name=\"([^\"]+)\"\\s*(/>|>[^<]*</id>)");

    public static void main(String[] args) throws IOException {
        Path aars = Paths.get(args[0]), classes = Paths.get(args[1]);
        Path res = args.length > 2 ? Paths.get(args[2]) : null;
        List<String> packages = new ArrayList<>();
        File[] files = aars.toFile().listFiles((d, n) -> n.endsWith(".aar"));
        Arrays.sort(files);
        for (File aar : files) {
            String name = aar.getName().replaceFirst("\\.aar$", "");
            try (ZipFile zip = new ZipFile(aar)) {
                ZipEntry jar = zip.getEntry("classes.jar");
                if (jar != null) {
                    try (ZipInputStream in = new ZipInputStream(zip.getInputStream(jar))) {
                        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                            if (!e.isDirectory() && !e.getName().startsWith("META-INF/versions/")) {
                                copy(in, classes.resolve(e.getName()));
                            }
                        }
                    }
                }
                if (res == null) continue;
                boolean hasRes = false;
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String entry = e.getName();
                    if (!entry.startsWith("res/") || e.isDirectory()) continue;
                    hasRes = true;
                    Path to = res.resolve(name).resolve(entry);
                    if (entry.endsWith(".xml")) {
                        String xml = new String(zip.getInputStream(e).readAllBytes(), "UTF-8");
                        xml = ID_TAG.matcher(xml).replaceAll("<item type=\"id\" name=\"$1\"/>");
                        xml = xml.replaceAll("<attr name=\"" + NEWER_ATTR + "\"\\s*/>", "");
                        xml = xml.replaceAll("<item name=\"" + NEWER_ATTR + "\">[^<]*</item>", "");
                        xml = xml.replaceAll("<(\\w+) name=\"[^\"]+\">" + NEWER_VALUE + "</\\1>", "");
                        xml = xml.replaceAll("\\s" + NEWER_ATTR + "=\"[^\"]*\"", "");
                        xml = xml.replaceAll("\\sandroid:\\w+=\"" + NEWER_VALUE + "\"", "");
                        Files.createDirectories(to.getParent());
                        Files.write(to, xml.getBytes("UTF-8"));
                    } else {
                        copy(zip.getInputStream(e), to);
                    }
                }
                ZipEntry manifest = zip.getEntry("AndroidManifest.xml");
                if (hasRes && manifest != null) {
                    String text = new String(zip.getInputStream(manifest).readAllBytes(), "UTF-8");
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(text);
                    if (m.find()) packages.add(m.group(1) + " " + name);
                }
            }
        }
        if (res != null) Files.write(res.resolve("packages.txt"), packages);
    }

    private static void copy(InputStream in, Path to) throws IOException {
        Files.createDirectories(to.getParent());
        Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
    }
}
