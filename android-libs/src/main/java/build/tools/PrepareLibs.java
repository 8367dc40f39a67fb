package build.tools;

import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step: Maven puts no AAR on a class path. For each AAR this merges its
 * classes.jar (and libs/*.jar) into this module's classes, jetifying a jar that still names the
 * old support library, and copies its res/ for Debian's aapt (API 29), which reads neither
 * top-level {@code <id>} tags nor a framework attribute given a format again.
 * Writes aapt-args.txt: one "-S dir" per library and "--extra-packages" with their packages.
 */
public final class PrepareLibs {

    /**
     * Finds the first package attribute in AndroidManifest.xml; for package="a.b.lib", group 1 is
     * a.b.lib.
     */
    private static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    /**
     * Arguments are, in order, the directory holding the .aar files, the class output directory
     * and the resource output directory; with fewer than three, main throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) throws IOException {
        Path aars = Path.of(args[0]);
        Path classes = Path.of(args[1]);
        Path resOut = Path.of(args[2]);
        // Jetified jars are written to jars/ under the resource output, apart from the originals
        // they replace.
        Path work = resOut.resolve("jars");
        Files.createDirectories(work);
        List<Path> dirs = new ArrayList<>();
        try (Stream<Path> s = Files.list(aars)) {
            for (Path aar : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".aar")).sorted()::iterator) {
                // An AAR named appcompat-1.2.aar unpacks to unpacked/appcompat-1.2; every ".aar"
                // in the name is removed, not only the suffix.
                Path dir = resOut.resolve("unpacked").resolve(aar.getFileName().toString().replace(".aar", ""));
                unzip(aar, dir);
                dirs.add(dir);
            }
        }
        StringBuilder sources = new StringBuilder();
        TreeSet<String> packages = new TreeSet<>();
        for (Path dir : dirs) {
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) {
                jars.add(dir.resolve("classes.jar"));
            }
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
                }
            }
            for (Path jar : jars) {
                // Jetifier writes a rewritten copy named after the library and the jar, such as
                // appcompat-1.2-classes.jar, and that copy, not the original, is unzipped into the
                // classes.
                if (namesSupportLibrary(jar)) {
                    Path out = work.resolve(dir.getFileName() + "-" + jar.getFileName());
                    Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                            false, false, true, false, true, null)
                            .transform2(Collections.singleton(new FileMapping(jar.toFile(), out.toFile())),
                                    true, false);
                    jar = out;
                }
                // Existing files are overwritten, so a later jar's class replaces an earlier one
                // at the same path.
                unzip(jar, classes);
            }
            Path res = dir.resolve("res");
            // A res/ holding only empty folders gets no -S entry, and its package is not listed.
            if (Files.isDirectory(res) && hasFiles(res)) {
                Path target = resOut.resolve(dir.getFileName().toString()).resolve("res");
                copyRes(res, target);
                // Each entry ends with a space, so the --extra-packages text appended later stays
                // a separate argument.
                sources.append("-S ").append(target.toAbsolutePath()).append(' ');
                // A library with files in res/ must also have AndroidManifest.xml, or readString
                // throws and the run stops; a manifest without package= just adds no package.
                Matcher m = PACKAGE.matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                if (m.find()) {
                    packages.add(m.group(1));
                }
            }
        }
        // The TreeSet sorts and drops duplicates: libraries with packages b.x and a.y give "-S
        // /o/l1/res -S /o/l2/res --extra-packages a.y:b.x". With no packages the text ends in
        // "--extra-packages ".
        String args2 = sources + "--extra-packages " + String.join(":", packages);
        Files.writeString(resOut.resolve("aapt-args.txt"), args2, StandardCharsets.UTF_8);
    }

    /**
     * True when the tree holds at least one regular file at any depth; anyMatch stops at the first
     * one.
     */
    private static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    /** True when the jar uses the support library without being part of it (androidx keeps a few
     * android.support classes of its own). */
    private static boolean namesSupportLibrary(Path jar) throws IOException {
        byte[] needle = "android/support/".getBytes(StandardCharsets.UTF_8);
        boolean names = false;
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(jar))) {
            ZipEntry e;
            while ((e = zip.getNextEntry()) != null) {
                if (e.getName().startsWith("android/support/")) {
                    return false;
                }
                // Only .class entries are read, since && skips readAllBytes for the rest. names
                // stays true once set, yet the loop goes on, because a later android/support/
                // entry still makes the result false.
                names |= e.getName().endsWith(".class") && indexOf(zip.readAllBytes(), needle) >= 0;
            }
        }
        return names;
    }

    /**
     * Plain byte search that returns the first position of needle in data, or -1. A needle longer
     * than data gives -1 without reading anything. Data "xandroid/support/" with needle
     * android/support/ gives 1.
     */
    private static int indexOf(byte[] data, byte[] needle) {
        outer:
        for (int i = 0; i <= data.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (data[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void unzip(Path jar, Path into) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(jar))) {
            ZipEntry e;
            while ((e = zip.getNextEntry()) != null) {
                String name = e.getName();
                // Directories are skipped because parents are created per file. META-INF entries
                // are dropped only when the target's last name is classes, and even then services/
                // files and .kotlin_module files are kept; unpacking an AAR into its own folder
                // keeps every entry.
                if (e.isDirectory() || into.getFileName().toString().equals("classes")
                        && name.startsWith("META-INF/") && !name.startsWith("META-INF/services/")
                        && !name.endsWith(".kotlin_module")) {
                    continue;
                }
                // An entry whose normalized path falls outside the target, as with ../ in its
                // name, is skipped rather than written.
                Path out = into.resolve(name).normalize();
                if (!out.startsWith(into)) {
                    continue;
                }
                Files.createDirectories(out.getParent());
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * All files are listed first and written afterwards, so the walk's stream is closed before any
     * copying starts.
     */
    private static void copyRes(Path from, Path to) throws IOException {
        List<Path> files = new ArrayList<>();
        try (Stream<Path> s = Files.walk(from)) {
            s.filter(Files::isRegularFile).forEach(files::add);
        }
        for (Path f : files) {
            Path out = to.resolve(from.relativize(f).toString());
            Files.createDirectories(out.getParent());
            // Only .xml files directly inside a folder whose name starts with values, such as
            // values/ or values-v21/, are rewritten; every other file is copied byte for byte.
            if (f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")) {
                String s = Files.readString(f, StandardCharsets.UTF_8);
                // <id name="x"/> becomes <item type="id" name="x"/>. The next rule turns <attr
                // format="color" name="android:textColor"/> into <attr name="android:textColor"/>;
                // it matches only when format comes before name and only for android: attributes.
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"\\s*/>", "<attr name=\"$1\"/>");
                Files.writeString(out, s, StandardCharsets.UTF_8);
            } else {
                try (InputStream in = Files.newInputStream(f)) {
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
