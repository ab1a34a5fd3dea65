// The Android part of the Maven build, run by exec-maven-plugin as `java build/AndroidBuild.java`.
//   main <target> <android-all.jar>: copies src/main/java into target/filtered-sources less the files
//     that README.md lists as left out, puts the classes of every AAR on the class path (target/classes),
//     runs Debian's aapt over the app's and the AARs' resources (R for com.apex.io, the resource table
//     target/app.ap_), writes each library's R from its R.txt and Robolectric's test_config.properties.
//   test <target> <android-all.jar>: puts the classes of the test-scoped AARs into target/test-classes.
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidBuild {
    static final String APP_PACKAGE = "com.apex.io";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static Path base = Paths.get("").toAbsolutePath();
    static Path target;

    public static void main(String[] args) throws Exception {
        target = Paths.get(args[1]).toAbsolutePath();
        String androidAll = args.length > 2 ? args[2] : null;
        if (args[0].equals("test")) {
            Set<String> main = new HashSet<>(list(target.resolve("aars.txt")));
            for (String aar : list(target.resolve("test-aars.txt")))
                if (!main.contains(aar)) extractClasses(unpack(Paths.get(aar)), target.resolve("test-classes"));
            return;
        }
        filterSources();
        List<Path> aars = new ArrayList<>();
        for (String a : list(target.resolve("aars.txt"))) aars.add(Paths.get(a));
        aars = dependentsFirst(aars);
        List<Path> unpacked = new ArrayList<>();
        for (Path aar : aars) {
            Path dir = unpack(aar);
            extractClasses(dir, target.resolve("classes"));
            unpacked.add(dir);
        }
        resources(unpacked, androidAll);
    }

    static List<String> list(Path file) throws IOException {
        if (!Files.exists(file)) return List.of();
        String s = Files.readString(file).trim();
        if (s.isEmpty()) return List.of();
        return Arrays.asList(s.split(File.pathSeparator));
    }

    // ---- sources -------------------------------------------------------------------------------

    /** The README's list of files left out: lines "- `path`" under the heading "Files left out". */
    static List<String> leftOut() throws IOException {
        List<String> out = new ArrayList<>();
        boolean in = false;
        for (String line : Files.readAllLines(base.resolve("README.md"))) {
            if (line.startsWith("#")) in = line.toLowerCase().contains("files left out");
            else if (in) {
                Matcher m = Pattern.compile("^\\s*[-*] `([^`]+)`").matcher(line);
                if (m.find()) out.add(m.group(1));
            }
        }
        return out;
    }

    static void filterSources() throws IOException {
        Path src = base.resolve("src/main/java");
        Path dst = target.resolve("filtered-sources");
        deleteTree(dst);
        List<String> out = leftOut();
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
                boolean skip = false;
                for (String o : out) if (rel.equals(o) || (o.endsWith("/") && rel.startsWith(o))) skip = true;
                if (skip) continue;
                Path d = dst.resolve(rel);
                Files.createDirectories(d.getParent());
                Files.copy(f, d, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }

    // ---- AARs ----------------------------------------------------------------------------------

    static Path unpack(Path aar) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = target.resolve("aars").resolve(name);
        if (Files.exists(dir.resolve(".done"))) return dir;
        deleteTree(dir);
        unzip(Files.newInputStream(aar), dir, e -> true);
        Files.writeString(dir.resolve(".done"), aar.toString());
        return dir;
    }

    static void unzip(InputStream in, Path dir, java.util.function.Predicate<String> keep) throws IOException {
        try (ZipInputStream z = new ZipInputStream(in)) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || !keep.test(n)) continue;
                Path out = dir.resolve(n).normalize();
                if (!out.startsWith(dir)) continue;
                if (Files.exists(out)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(z, out);
            }
        }
    }

    static void extractClasses(Path aarDir, Path classes) throws IOException {
        Path marker = classes.resolve(".aar-" + aarDir.getFileName());
        if (Files.exists(marker)) return;
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
        if (Files.isDirectory(aarDir.resolve("libs")))
            try (Stream<Path> s = Files.list(aarDir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
        for (Path jar : jars)
            unzip(Files.newInputStream(jar), classes, n -> !n.equals("module-info.class") && !n.equals("META-INF/MANIFEST.MF")
                    && !n.matches("META-INF/.*\\.(SF|RSA|DSA)") && !n.startsWith("META-INF/versions/"));
        Files.createDirectories(classes);
        Files.writeString(marker, "");
    }

    /** Orders the AARs so that each comes before the AARs it depends on (aapt v1: the first -S wins). */
    static List<Path> dependentsFirst(List<Path> aars) throws IOException {
        Map<String, Path> byKey = new LinkedHashMap<>();
        Map<String, List<String>> deps = new HashMap<>();
        for (Path aar : aars) {
            String key = aar.getParent().getParent().toString().replace(File.separatorChar, '/');
            byKey.put(key, aar);
            List<String> d = new ArrayList<>();
            Path pom = Paths.get(aar.toString().replaceAll("\\.aar$", ".pom"));
            if (Files.exists(pom)) {
                Matcher m = Pattern.compile("<dependency>\\s*<groupId>(.*?)</groupId>\\s*<artifactId>(.*?)</artifactId>").matcher(Files.readString(pom));
                while (m.find()) d.add("/" + m.group(1).replace('.', '/') + "/" + m.group(2));
            }
            deps.put(key, d);
        }
        List<String> order = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (String k : byKey.keySet()) visit(k, deps, byKey, seen, order);
        Collections.reverse(order);
        return order.stream().map(byKey::get).collect(Collectors.toList());
    }

    static void visit(String k, Map<String, List<String>> deps, Map<String, Path> byKey, Set<String> seen, List<String> order) {
        if (!byKey.containsKey(k) || !seen.add(k)) return;
        for (String d : deps.get(k))
            for (String other : byKey.keySet()) if (other.endsWith(d)) visit(other, deps, byKey, seen, order);
        order.add(k);
    }

    // ---- resources -----------------------------------------------------------------------------

    static String pkgOf(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static void resources(List<Path> aars, String androidAll) throws Exception {
        Path resRoot = target.resolve("aar-res");
        List<Path> resDirs = new ArrayList<>();
        Map<String, List<Path>> rTxtByPkg = new LinkedHashMap<>();
        for (Path dir : aars) {
            String pkg = Files.exists(dir.resolve("AndroidManifest.xml")) ? pkgOf(dir.resolve("AndroidManifest.xml")) : null;
            if (pkg != null && Files.exists(dir.resolve("R.txt")))
                rTxtByPkg.computeIfAbsent(pkg, k -> new ArrayList<>()).add(dir.resolve("R.txt"));
            Path res = dir.resolve("res");
            if (!Files.isDirectory(res)) continue;
            try (Stream<Path> s = Files.list(res)) { if (s.findAny().isEmpty()) continue; }
            Path copy = resRoot.resolve(dir.getFileName());
            if (!Files.exists(copy.resolve(".done"))) {
                deleteTree(copy);
                copyFixedResources(res, copy.resolve("res"));
                Files.writeString(copy.resolve(".done"), "");
            }
            resDirs.add(copy.resolve("res"));
        }
        Path appRes = base.resolve("src/main/res");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        List<Path> allRes = new ArrayList<>();
        if (Files.isDirectory(appRes)) allRes.add(appRes);
        allRes.addAll(resDirs);
        Path stub = frameworkStub(allRes, androidAll);

        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        Path symbols = target.resolve("aapt");
        Files.createDirectories(symbols);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString()));
        if (stub != null) cmd.addAll(List.of("-I", stub.toString()));
        cmd.addAll(List.of("-I", FRAMEWORK));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        for (Path r : allRes) cmd.addAll(List.of("-S", r.toString()));
        cmd.addAll(List.of("-J", gen.toString(), "--output-text-symbols", symbols.toString(),
                "-F", target.resolve("app.ap_").toString()));
        run(cmd);

        // Each library's R from its own R.txt, with the app's final values.
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) values.put(p[1] + " " + p[2], p[3]);
        }
        for (Map.Entry<String, List<Path>> e : rTxtByPkg.entrySet()) {
            if (e.getKey().equals(APP_PACKAGE)) continue;
            Map<String, TreeMap<String, String>> types = new TreeMap<>();
            for (Path rTxt : e.getValue())
                for (String line : Files.readAllLines(rTxt)) {
                    String[] p = line.split(" ", 4);
                    if (p.length < 4) continue;
                    String v = values.get(p[1] + " " + p[2]);
                    if (v == null) v = p[0].equals("int[]") ? "{ }" : "0";
                    types.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], p[0] + " " + p[2] + " = " + v.replace("{", "{ ").replace("}", " }"));
                }
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeMap<String, String>> t : types.entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String f : t.getValue().values()) sb.append("    public static ").append(f.startsWith("int[]") ? "final " : "final ").append(f).append(";\n");
                sb.append("  }\n");
            }
            sb.append("}\n");
            Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }

        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + target.resolve("app.ap_")
                + "\nandroid_custom_package=" + APP_PACKAGE + "\n");
    }

    /** Copies a library's res, rewriting what aapt v1 does not read. */
    static void copyFixedResources(Path res, Path out) throws IOException {
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        for (Path f : files)
            if (f.toString().endsWith(".xml")) {
                Matcher m = macro.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        for (Path f : files) {
            Path d = out.resolve(res.relativize(f).toString());
            Files.createDirectories(d.getParent());
            if (!f.toString().endsWith(".xml")) { Files.copy(f, d); continue; }
            String s = Files.readString(f);
            String dirName = f.getParent().getFileName().toString();
            s = macro.matcher(s).replaceAll("");
            for (Map.Entry<String, String> m : macros.entrySet()) s = s.replace("@macro/" + m.getKey() + "\"", m.getValue() + "\"")
                    .replace("@macro/" + m.getKey() + "<", m.getValue() + "<");
            if (dirName.startsWith("values")) {
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                s = s.replaceAll("<attr format=\"[^\"]+\" (name=\"android:[^\"]+\")", "<attr $1")
                        .replaceAll("(<attr name=\"android:[^\"]+\") format=\"[^\"]+\"", "$1");
            } else {
                s = s.replace("\"@id/", "\"@+id/");
            }
            Files.writeString(d, s);
        }
    }

    /**
     * A small "android" package holding the public framework resources that android-all has and
     * Debian's framework-res.apk (API 29) lacks, but that the resources use (android:lStar ...).
     */
    static Path frameworkStub(List<Path> resDirs, String androidAll) throws Exception {
        if (androidAll == null || !Files.exists(Paths.get(androidAll))) return null;
        Set<String> framework = new HashSet<>();
        Path dumpCache = target.resolve("framework-res.txt");
        if (!Files.exists(dumpCache)) {
            Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
            String dump = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            p.waitFor();
            StringBuilder sb = new StringBuilder();
            Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+)/(\\w+)").matcher(dump);
            while (m.find()) sb.append(m.group(1)).append('/').append(m.group(2)).append('\n');
            Files.writeString(dumpCache, sb.toString());
        }
        framework.addAll(Files.readAllLines(dumpCache));
        Set<String> used = new TreeSet<>();
        Pattern attrUse = Pattern.compile("android:(\\w+)=|name=\"android:(\\w+)\"|\\?android:attr/(\\w+)|\\?android:(\\w+)|@android:(\\w+)/(\\w+)");
        for (Path dir : resDirs)
            try (Stream<Path> s = Files.walk(dir)) {
                for (Path f : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".xml"))::iterator) {
                    Matcher m = attrUse.matcher(Files.readString(f));
                    while (m.find()) {
                        if (m.group(5) != null) used.add(m.group(5) + "/" + m.group(6));
                        else for (int g = 1; g <= 4; g++) if (m.group(g) != null) used.add("attr/" + m.group(g));
                    }
                }
            }
        StringBuilder pub = new StringBuilder(), defs = new StringBuilder();
        try (URLClassLoader cl = new URLClassLoader(new URL[]{Paths.get(androidAll).toUri().toURL()}, null)) {
            for (String u : used) {
                if (framework.contains(u)) continue;
                String type = u.substring(0, u.indexOf('/')), name = u.substring(u.indexOf('/') + 1);
                int id;
                try {
                    id = cl.loadClass("android.R$" + type).getField(name).getInt(null);
                } catch (ReflectiveOperationException e) {
                    continue;
                }
                if ((id & 0xffff0000) == 0x01b70000) continue;
                pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
                switch (type) {
                    case "attr": defs.append("  <attr name=\"").append(name).append("\"/>\n"); break;
                    case "color": defs.append("  <color name=\"").append(name).append("\">#ff000000</color>\n"); break;
                    case "dimen": defs.append("  <dimen name=\"").append(name).append("\">0dp</dimen>\n"); break;
                    case "string": defs.append("  <string name=\"").append(name).append("\"></string>\n"); break;
                    case "integer": defs.append("  <integer name=\"").append(name).append("\">0</integer>\n"); break;
                    case "bool": defs.append("  <bool name=\"").append(name).append("\">false</bool>\n"); break;
                    case "style": defs.append("  <style name=\"").append(name).append("\"/>\n"); break;
                    default: defs.append("  <item type=\"").append(type).append("\" name=\"").append(name).append("\"/>\n");
                }
            }
        }
        Path dir = target.resolve("framework-stub");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/public.xml"), "<resources>\n" + pub + defs + "</resources>\n");
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Path apk = dir.resolve("stub.apk");
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8));
        for (String line; (line = r.readLine()) != null; )
            if (!line.contains("is beyond type entryCount") && !line.contains("is not in the main apk")) System.out.println(line);
        int rc = p.waitFor();
        if (rc != 0) throw new IllegalStateException(String.join(" ", cmd.subList(0, 2)) + " failed: " + rc);
    }
}
