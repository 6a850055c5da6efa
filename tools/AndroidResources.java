// Build helper, run by Maven (exec-maven-plugin) as `java tools/AndroidResources.java key=value...`.
// 1. reads the AAR dependencies from `mvn dependency:tree` output (in tree order: dependents first),
// 2. unpacks their classes.jar (and libs/*.jar) into target/classes (test-scope AARs: target/test-classes),
// 3. copies app and AAR res dirs, rewriting what Debian's aapt (v1, API 29 framework) cannot read,
// 4. runs aapt: resource APK + R.java for the app package and the module packages (--extra-packages),
// 5. writes R.java for each AAR package (its R.txt symbols, with the app's final ids),
// 6. writes com/android/tools/test_config.properties for Robolectric.
// 0. (this project) copies the sources that compile (src/main/java and stubs/sdk less build/left-out.txt)
//    into target/build-src, and pins the first commit's resource ids (its R.java / R$type.java files)
//    through a generated public.xml, so that aapt's R carries the same numbers.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Keeps the build's shared state in static fields, so main's step order matters: opt is filled
 * first, frameworkAttrs must be read and macros collected from every res dir before copyPatched
 * runs, because patchXml reads both.
 */
public class AndroidResources {
  /**
   * Holds the key=value arguments. main later overwrites "extraPackages" with the merged list, so
   * step 5 skips every package aapt already wrote an R for.
   */
  static Map<String, String> opt = new HashMap<>();
  /**
   * Holds the names of the android: attributes that the framework APK defines. patchXml keeps only
   * these and drops or renames every other android: attribute.
   */
  static Set<String> frameworkAttrs = new HashSet<>();
  /**
   * Maps a macro name to its trimmed body, gathered across all res dirs. When two dirs define the
   * same name, the one read later replaces the earlier.
   */
  static Map<String, String> macros = new HashMap<>();
  /**
   * Sets the highest API that aapt links against. Resource folders with a -vN qualifier above it
   * are not copied.
   */
  static int frameworkApi;

  /**
   * Describes one AAR from the dependency tree. file is the archive in the local repository, and
   * dir is its unpack folder under target/aars, named group_artifact-version.
   */
  record Aar(String group, String artifact, String version, String scope, Path file, Path dir) {
    /**
     * Reads the first package="..." attribute found in the unpacked manifest's raw text, or
     * returns null when there is none.
     */
    String pkg() throws IOException {
      Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
      return m.find() ? m.group(1) : null;
    }
  }

  public static void main(String[] args) throws Exception {
    // Each argument must contain '='. The key ends at the first '=', so "a=b=c" gives key "a" and
    // value "b=c".
    for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
    long t0 = System.currentTimeMillis();
    Path target = Paths.get(opt.get("target"));
    Path repo = Paths.get(opt.get("localRepo"));
    String appPackage = opt.get("package");
    frameworkApi = Integer.parseInt(opt.getOrDefault("frameworkApi", "29"));
    String frameworkRes = opt.getOrDefault("frameworkRes", "/usr/share/android-framework-res/framework-res.apk");
    String aapt = opt.getOrDefault("aapt", "aapt");

    // Runs first because extraPackages later scans build-src, and the ARouter class list is
    // written from the mirrored tree.
    if (opt.containsKey("sources")) mirrorSources(target, "sources", "build-src");
    if (opt.containsKey("testSources")) mirrorSources(target, "testSources", "build-test-src");

    // 1. AARs in dependency-tree order
    List<Aar> aars = new ArrayList<>();
    Set<String> seen = new HashSet<>();
    // Matches the "+- " or "\- " branch marker of a tree line and captures the coordinate after
    // it, for example "g:a:aar:v:compile".
    Pattern node = Pattern.compile("[-\\\\] ([^ ]+)");
    for (String line : Files.readAllLines(Paths.get(opt.get("tree")))) {
      Matcher m = node.matcher(line);
      if (!m.find()) continue;
      // Splits a coordinate as group:artifact:type[:classifier]:version:scope. Version and scope
      // are taken from the end, so they are right whether or not a classifier is present.
      String[] p = m.group(1).split(":");
      if (p.length < 5 || !p[2].equals("aar")) continue;
      String version = p[p.length - 2], scope = p[p.length - 1];
      // Five parts is the plain form. Six means a classifier, which the repository path built
      // below does not include.
      if (p.length == 6) throw new IllegalStateException("AAR with classifier not handled: " + line);
      // Only the first occurrence of group:artifact is kept. Because the tree lists dependents
      // first, the version nearest the root wins.
      if (!seen.add(p[0] + ":" + p[1])) continue;
      // Follows the local repository layout: dots in the group become folders, then
      // artifact/version/artifact-version.aar.
      Path file = repo.resolve(p[0].replace('.', '/')).resolve(p[1]).resolve(version).resolve(p[1] + "-" + version + ".aar");
      if (!Files.isRegularFile(file)) throw new FileNotFoundException(file.toString());
      aars.add(new Aar(p[0], p[1], version, scope, file, target.resolve("aars").resolve(p[0] + "_" + p[1] + "-" + version)));
    }

    // 2. unpack
    Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
    // no class of an earlier build may stand in for a source that is now left out
    deleteTree(classes);
    // Both output folders are emptied every run, so the AAR classes below are always unpacked
    // again, on top of an empty folder.
    deleteTree(testClasses);
    for (Aar aar : aars) {
      // The stamp is written only after unzip finishes. An unpack that was cut short has no stamp,
      // so its folder is deleted and unpacked again.
      Path stamp = aar.dir.resolve(".unpacked");
      // Keeps only file entries; names ending in '/' are directories, and unzip creates those as
      // needed.
      if (!Files.exists(stamp)) { deleteTree(aar.dir); unzip(aar.file, aar.dir, n -> !n.endsWith("/")); Files.writeString(stamp, ""); }
      // Test-scope AARs go to test-classes, so they reach only the test class path.
      Path out = aar.scope.equals("test") ? testClasses : classes;
      List<Path> jars = new ArrayList<>();
      if (Files.exists(aar.dir.resolve("classes.jar"))) jars.add(aar.dir.resolve("classes.jar"));
      // The libs jars are sorted so the order is the same on every run. Where two jars hold the
      // same class file, the later one replaces it.
      if (Files.isDirectory(aar.dir.resolve("libs"))) try (Stream<Path> s = Files.list(aar.dir.resolve("libs"))) { s.filter(x -> x.toString().endsWith(".jar")).sorted().forEach(jars::add); }
      for (Path jar : jars) unzipClasses(jar, out);
    }

    // 3. res dirs, patched: the app's first (highest priority), then the module dirs, then the AARs
    frameworkAttrs = readFrameworkAttrs(aapt, frameworkRes);
    // Each input res dir gets its own numbered folder here, so identical file names from different
    // sources never meet.
    Path patched = target.resolve("aapt/res");
    deleteTree(patched);
    List<Path> resIn = new ArrayList<>(), resOut = new ArrayList<>();
    int n = 0;
    // Names app dirs "00-app", "01-app" and so on. A missing dir is skipped without using a
    // number. With two app dirs and an AAR artifact "core", the result is 00-app, 01-app, 02-core.
    for (String r : opt.get("res").split(",")) if (Files.isDirectory(Paths.get(r))) { resIn.add(Paths.get(r)); resOut.add(patched.resolve(String.format("%02d-app", n++))); }
    // Test-scope AARs give no resources, assets or R classes.
    List<Aar> mainAars = aars.stream().filter(x -> !x.scope.equals("test")).collect(Collectors.toList());
    for (Aar aar : mainAars) {
      Path r = aar.dir.resolve("res");
      // A res folder with no regular file anywhere in it is left out.
      if (Files.isDirectory(r) && hasFiles(r)) { resIn.add(r); resOut.add(patched.resolve(String.format("%02d-%s", n++, aar.artifact))); }
    }
    // Macros are collected from every dir before any file is copied, because a file may use a
    // macro defined in another dir.
    for (Path r : resIn) collectMacros(r);
    // resIn and resOut are parallel lists, filled together above.
    for (int i = 0; i < resIn.size(); i++) copyPatched(resIn.get(i), resOut.get(i));

    // assets: app's, then the AARs'
    Path assets = target.resolve("aapt/assets");
    deleteTree(assets);
    List<Path> assetIn = new ArrayList<>();
    if (opt.containsKey("assets")) assetIn.add(Paths.get(opt.get("assets")));
    for (Aar aar : mainAars) assetIn.add(aar.dir.resolve("assets"));
    // copyTree is called without overwrite, so the first copy of a path wins: the app's assets
    // over an AAR's, and an earlier AAR's over a later one's.
    for (Path a : assetIn) if (Files.isDirectory(a)) copyTree(a, assets, false);

    // 4. aapt
    Path gen = Paths.get(opt.get("genDir"));
    // Clears the generated sources so no R from an earlier run, or from an AAR package no longer
    // present, stays behind.
    deleteTree(gen);
    Files.createDirectories(gen);
    Path apk = Paths.get(opt.get("apk"));
    Path symbols = target.resolve("aapt");
    // -m makes package folders under the -J dir. --auto-add-overlay lets the later -S dirs add
    // resources that the first one does not define.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", opt.get("manifest"), "-I", frameworkRes, "-J", gen.toString(), "-F", apk.toString(),
        "--output-text-symbols", symbols.toString()));
    // Packages found in the sources come first, then the packages given as an option, joined with
    // ':'.
    String extra = extraPackages(target.resolve("build-src"), appPackage);
    if (opt.containsKey("extraPackages")) extra = extra.isEmpty() ? opt.get("extraPackages") : extra + ":" + opt.get("extraPackages");
    // The merged list is stored back into opt so step 5 can tell which packages aapt already
    // covers.
    if (!extra.isEmpty()) { opt.put("extraPackages", extra); cmd.add("--extra-packages"); cmd.add(extra); }
    // The assets folder exists only if copyTree copied at least one file, so -A is passed only
    // when there are assets.
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    for (Path r : resOut) { cmd.add("-S"); cmd.add(r.toString()); }
    // This first run writes R.txt, which decides which of the first commit's ids are still defined
    // and can be pinned.
    runAapt(target, cmd);
    // the first commit's ids, pinned for the names that res defines; then aapt again
    Map<String, Integer> firstIds = firstCommitIds();
    // With no R files under src/main/java the map is empty, and aapt runs only once.
    if (!firstIds.isEmpty()) {
      StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
      int pinned = 0;
      // Each R.txt line reads "int type name value". For "int string app_name 0x7f010000", with
      // "string app_name" found in firstIds, a public entry pins that name to the first commit's
      // id.
      for (String l : Files.readAllLines(symbols.resolve("R.txt"))) {
        String[] p = l.split(" ", 4);
        // The int[] lines fail the p[0] test. "int styleable" lines are indexes into those arrays,
        // not resource ids, so they are skipped too.
        if (p.length < 4 || !p[0].equals("int") || p[1].equals("styleable")) continue;
        Integer id = firstIds.get(p[1] + " " + p[2]);
        if (id == null) continue;
        pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", p[1], p[2], id));
        // ids made by @+id in layouts are not yet defined when aapt reads public.xml
        if (p[1].equals("id")) pub.append(String.format("  <item type=\"id\" name=\"%s\"/>%n", p[2]));
        // Counts only the names that res still defines; the first commit's ids for removed names
        // are not emitted.
        pinned++;
      }
      pub.append("</resources>\n");
      // Goes into its own "00-public" folder, next to the other patched dirs.
      Path pubDir = patched.resolve("00-public/values");
      Files.createDirectories(pubDir);
      Files.writeString(pubDir.resolve("public.xml"), pub.toString());
      // The command list is reused, so the second run sees the same arguments plus this one -S
      // dir.
      cmd.add("-S"); cmd.add(patched.resolve("00-public").toString());
      // Clears the first run's output so only the second run's R files remain.
      deleteTree(gen); Files.createDirectories(gen);
      runAapt(target, cmd);
      System.out.printf("[android-res] %d of the first commit's %d ids pinned%n", pinned, firstIds.size());
    }

    // 5. R.java for each AAR package: the symbols of its R.txt that the app has
    Map<String, String> appSymbols = new LinkedHashMap<>(); // "type name" -> "int ... value" line
    // Keys each line by "type name". The lines come from the last aapt run, so any pinned ids are
    // already in them.
    for (String l : Files.readAllLines(symbols.resolve("R.txt"))) { String[] p = l.split(" ", 4); appSymbols.put(p[1] + " " + p[2], l); }
    // Packages named here already have an R from aapt, and writing a second one would clash with
    // it.
    Set<String> skipPkgs = new HashSet<>(List.of(appPackage));
    if (opt.containsKey("extraPackages")) skipPkgs.addAll(List.of(opt.get("extraPackages").split(":")));
    // The TreeMap writes packages in sorted order. Each LinkedHashSet keeps R.txt order and drops
    // a symbol that two AARs of one package both list.
    Map<String, Set<String>> pkgSymbols = new TreeMap<>();
    int missing = 0;
    for (Aar aar : mainAars) {
      Path rtxt = aar.dir.resolve("R.txt");
      String pkg = aar.pkg();
      // Skips an AAR with no package in its manifest, a package aapt already covers, or no R.txt.
      if (pkg == null || skipPkgs.contains(pkg) || !Files.exists(rtxt)) continue;
      Set<String> s = pkgSymbols.computeIfAbsent(pkg, k -> new LinkedHashSet<>());
      for (String l : Files.readAllLines(rtxt)) {
        String[] p = l.split(" ", 4);
        if (p.length < 4) continue;
        // A library symbol the app's R.txt lacks is only counted. It can come from a folder that
        // copyPatched left out.
        if (appSymbols.containsKey(p[1] + " " + p[2])) s.add(p[1] + " " + p[2]); else missing++;
      }
    }
    int written = 0;
    // A package with no symbols present in the app gets no R.java at all.
    for (var e : pkgSymbols.entrySet()) if (!e.getValue().isEmpty()) { writeR(gen, e.getKey(), e.getValue(), appSymbols); written++; }

    // 6. Robolectric's build-system config
    Path cfg = Paths.get(opt.get("testConfig"));
    Files.createDirectories(cfg.getParent());
    // Absolute paths, so the file still works when tests run from another working directory.
    Files.writeString(cfg, "android_merged_manifest=" + Paths.get(opt.get("manifest")).toAbsolutePath() + "\n"
        + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
        + "android_custom_package=" + appPackage + "\n");
    System.out.printf("[android-res] %d AARs, %d res dirs, R for %d AAR packages (%d library symbols absent from the app skipped), %d ms%n",
        aars.size(), resOut.size(), written, missing, System.currentTimeMillis() - t0);
  }

  // ---------- this project: sources and the first commit's ids ----------
  static void runAapt(Path target, List<String> cmd) throws Exception {
    // Saves the command line, joined with spaces and no quoting, so a failed run can be repeated
    // by hand.
    Files.writeString(target.resolve("aapt/command.txt"), String.join(" ", cmd) + "\n");
    // stderr is merged into stdout and read completely before waitFor, so a full output pipe
    // cannot stall aapt.
    Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String outp = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    // aapt's output is printed only when it exits with a non-zero code.
    if (pr.waitFor() != 0) { System.err.println(outp); throw new IllegalStateException("aapt failed, see " + target.resolve("aapt/command.txt")); }
  }

  /**
   * Picks R.java and R$*.java files under a path containing src/main/java. mirrorSources leaves
   * them out, and firstCommitIds reads their ids.
   */
  static boolean isFirstCommitR(Path f) {
    String n = f.getFileName().toString();
    return (n.equals("R.java") || n.startsWith("R$")) && n.endsWith(".java") && f.toString().contains("src/main/java");
  }

  /** build/left-out.txt: one path a line (relative to the project), or a folder ending in '/'; '#' starts a comment. */
  static void mirrorSources(Path target, String key, String dir) throws IOException {
    Path base = Paths.get(opt.get("base"));
    Set<String> files = new HashSet<>();
    List<String> dirs = new ArrayList<>();
    Path lo = Paths.get(opt.get("leftOut"));
    if (Files.exists(lo)) for (String l : Files.readAllLines(lo)) {
      // Drops everything from '#' to the end of the line, then trims; a line left empty is
      // skipped.
      l = l.replaceAll("#.*", "").trim();
      if (l.isEmpty()) continue;
      if (l.endsWith("/")) dirs.add(l); else files.add(l);
    }
    Path out = target.resolve(dir);
    deleteTree(out);
    int n = 0, left = 0;
    for (String src : opt.get(key).split(",")) {
      Path root = base.resolve(src);
      if (!Files.isDirectory(root)) continue;
      try (Stream<Path> s = Files.walk(root)) {
        for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
          // Backslashes become '/', so the left-out entries match on any platform.
          String rel = base.relativize(f).toString().replace('\\', '/');
          // Only .java and .kt files are copied or counted; other files are ignored.
          if (!(rel.endsWith(".java") || rel.endsWith(".kt"))) continue;
          if (files.contains(rel) || dirs.stream().anyMatch(rel::startsWith) || isFirstCommitR(f)) { left++; continue; }
          // The path is taken relative to its source root, so the package folders are kept. The
          // same relative file in two roots ends as the later root's copy.
          Path o = out.resolve(root.relativize(f).toString());
          Files.createDirectories(o.getParent());
          Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING);
          n++;
        }
      }
    }
    System.out.printf("[sources] %s: %d files to compile, %d left out%n", dir, n, left);
    // Only the main sources feed ARouter; the test mirror stops here.
    if (!key.equals("sources")) return;
    // the Kotlin classes (and the Java interceptors: javac runs with -proc:none) that ARouter's processor must see, read compiled
    List<String> routed = new ArrayList<>();
    Pattern pkg = Pattern.compile("(?m)^package\\s+([\\w.]+)");
    // Takes the first line-start class declaration, optionally preceded by @Route(...) and
    // modifiers. In a Kotlin file, its name joins the package as the class name passed to ARouter.
    Pattern cls = Pattern.compile("(?m)^(?:@Route\\([^)]*\\)\\s*)?(?:(?:public|internal|open|final|abstract|private)\\s+)*class\\s+(\\w+)");
    try (Stream<Path> s = Files.walk(out)) {
      for (Path f : s.filter(x -> x.toString().endsWith(".kt") || x.toString().endsWith(".java")).collect(Collectors.toList())) {
        String x = Files.readString(f);
        boolean kt = f.toString().endsWith(".kt");
        // A Kotlin file counts if it mentions @Route( or @Autowired. A Java file counts only if it
        // mentions @Interceptor(.
        if (kt ? !x.contains("@Route(") && !x.contains("@Autowired") : !x.contains("@Interceptor(")) continue;
        // Skips files whose name contains ARouter, such as the X$$ARouter$$Autowired.kt injectors
        // kept in the tree.
        if (f.getFileName().toString().contains("ARouter")) continue;
        Matcher pm = pkg.matcher(x), cm = cls.matcher(x);
        if (!kt) routed.add(f.toString()); // read as source: the processor's interceptor check fails on a compiled class
        else if (pm.find() && cm.find()) routed.add(pm.group(1) + "." + cm.group(1));
      }
    }
    Files.createDirectories(target.resolve("aapt"));
    // Writes one entry a line. ARouterTables reads this as its first argument, treating .java
    // paths as sources and the rest as class names.
    Files.writeString(target.resolve("aapt/arouter-classes.txt"), String.join("\n", routed) + "\n");
    System.out.printf("[sources] %d Kotlin classes for ARouter%n", routed.size());
  }

  /** every package whose R the sources use: imported, or read in the same package without an import */
  static String extraPackages(Path src, String appPackage) throws IOException {
    Set<String> pkgs = new TreeSet<>();
    if (!Files.isDirectory(src)) return "";
    // Matches "import a.b.R" with or without ';', so both Java and Kotlin imports count.
    Pattern imp = Pattern.compile("(?m)^import\\s+([a-z][\\w.]*)\\.R\\s*;?\\s*$");
    Pattern pkg = Pattern.compile("(?m)^package\\s+([\\w.]+)");
    // The lookbehind rejects a preceding letter, digit, '_' or '.', so "com.x.R.string." and
    // "MyR.string." do not count as a bare R use.
    Pattern use = Pattern.compile("(?<![\\w.])R\\.(anim|animator|array|attr|bool|color|dimen|drawable|font|id|integer|interpolator|layout|menu|mipmap|plurals|raw|string|style|styleable|xml)\\.");
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        String x = Files.readString(f);
        Matcher m = imp.matcher(x);
        boolean imported = false;
        while (m.find()) { pkgs.add(m.group(1)); imported = true; }
        if (!imported && use.matcher(x).find()) { Matcher pm = pkg.matcher(x); if (pm.find()) pkgs.add(pm.group(1)); }
      }
    }
    // The app's own package gets its R from aapt's main output, and android packages come from the
    // framework, so neither is an extra package.
    pkgs.remove(appPackage);
    pkgs.removeIf(p -> p.startsWith("android.") || p.equals("android"));
    // For example, {"com.a", "com.b"} gives "com.a:com.b". An empty set gives "", which main
    // treats as no extra packages.
    return String.join(":", pkgs);
  }

  /** "type name" -> id, from the first commit's R.java / R$type.java files */
  static Map<String, Integer> firstCommitIds() throws IOException {
    Map<String, Integer> ids = new HashMap<>();
    Path root = Paths.get(opt.get("base")).resolve("src/main/java");
    // Alternates between a class header and an int field. A header sets the type used by the
    // fields that follow it.
    Pattern p = Pattern.compile("(class\\s+(\\w+)\\s*\\{)|public static final int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
    try (Stream<Path> s = Files.walk(root)) {
      for (Path f : s.filter(x -> Files.isRegularFile(x) && isFirstCommitR(x)).collect(Collectors.toList())) {
        String n = f.getFileName().toString();
        // Takes the type from a file name like R$string.java, giving "string". In R.java the type
        // stays null until a nested class header appears.
        String type = n.startsWith("R$") ? n.substring(2, n.length() - 5) : null;
        Matcher m = p.matcher(Files.readString(f));
        while (m.find()) {
          // The header of class R itself does not change the type, so fields declared directly in
          // R are not recorded.
          if (m.group(1) != null) { if (!m.group(2).equals("R")) type = m.group(2); continue; }
          // Long.decode accepts both hex and decimal. intValue keeps the low 32 bits, which %08x
          // prints back as the same hex.
          if (type != null) ids.put(type + " " + m.group(3), Long.decode(m.group(4)).intValue());
        }
      }
    }
    return ids;
  }

  // ---------- resources ----------
  static Set<String> readFrameworkAttrs(String aapt, String fw) throws Exception {
    // Lists the framework's resources. The pattern keeps each attr entry's name.
    Process p = new ProcessBuilder(aapt, "dump", "resources", fw).redirectErrorStream(true).start();
    Set<String> s = new HashSet<>();
    Pattern a = Pattern.compile("spec resource 0x01[0-9a-f]{6} android:attr/([A-Za-z0-9_]+):");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
      for (String l; (l = r.readLine()) != null; ) { Matcher m = a.matcher(l); if (m.find()) s.add(m.group(1)); }
    }
    p.waitFor();
    // The exit code is not checked, so a name count below this threshold is what marks the dump as
    // unusable.
    if (s.size() < 1000) throw new IllegalStateException("could not read framework attrs from " + fw);
    return s;
  }

  /**
   * Matches a one-line macro whose body has no tags. The leading whitespace is part of the match,
   * so removing a definition also drops its indentation.
   */
  static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
  static void collectMacros(Path res) throws IOException {
    try (Stream<Path> s = Files.walk(res)) {
      // Searches only XML files whose direct parent folder's name starts with "values".
      for (Path f : s.filter(x -> x.getParent().getFileName().toString().startsWith("values") && x.toString().endsWith(".xml")).collect(Collectors.toList())) {
        Matcher m = MACRO.matcher(Files.readString(f));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    }
  }

  static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)$");
  /**
   * Copies each resource folder and its direct files only. A folder like drawable-v31 is skipped
   * when 31 > frameworkApi (29 by default), while values-v29 is kept.
   */
  static void copyPatched(Path from, Path to) throws Exception {
    try (Stream<Path> dirs = Files.list(from)) {
      for (Path d : dirs.filter(Files::isDirectory).collect(Collectors.toList())) {
        String dn = d.getFileName().toString();
        Matcher v = VERSION_QUALIFIER.matcher(dn);
        if (v.find() && Integer.parseInt(v.group(1)) > frameworkApi) continue; // needs a newer framework than aapt links against
        Path od = to.resolve(dn);
        Files.createDirectories(od);
        try (Stream<Path> files = Files.list(d)) {
          for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
            String fn = f.getFileName().toString();
            // Non-XML files such as images are copied unchanged.
            if (!fn.endsWith(".xml")) { Files.copy(f, od.resolve(fn)); continue; }
            String x = Files.readString(f);
            x = patchXml(x, dn.startsWith("values"), dn.startsWith("layout"));
            // Inline resources are extracted only when the aapt namespace appears in the text. The
            // base name is the file name without ".xml".
            if (x.contains("http://schemas.android.com/aapt")) x = extractInline(x, od, fn.substring(0, fn.length() - 4));
            Files.writeString(od.resolve(fn), x);
          }
        }
      }
    }
  }

  /**
   * Macro references are replaced in every kind of file, and an unknown macro stops the build.
   */
  static String patchXml(String x, boolean values, boolean layout) {
    x = replace(x, "@macro/([A-Za-z0-9_.]+)", m -> {
      String v = macros.get(m.group(1));
      if (v == null) throw new IllegalStateException("unknown macro " + m.group(1));
      return v;
    });
    if (values) {
      // Macro definitions are removed from values files once their references have been replaced.
      x = MACRO.matcher(x).replaceAll("");
      // Both <id name="x"/> and an empty <id name="x"></id> become <item type="id" name="x"/>.
      x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
      x = x.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
      // aapt2 lets a library re-declare the format of an android: attribute; aapt 1 does not
      x = x.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
      x = x.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
      // a styleable entry for an android: attribute newer than the framework: keep its R field with a local attribute
      x = replace(x, "<attr name=\"android:([A-Za-z0-9_]+)\"\\s*/>", m -> frameworkAttrs.contains(m.group(1)) ? m.group()
          : "<attr name=\"android_" + m.group(1) + "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>");
      // style items for android: attributes newer than the framework
      x = replace(x, "\\s*<item name=\"android:([A-Za-z0-9_]+)\"[^>]*>[^<]*</item>", m -> frameworkAttrs.contains(m.group(1)) ? m.group() : "");
      // aapt2 accepts fractions as dimens
      x = x.replaceAll("<dimen name=\"([^\"]+)\">\\s*(-?[0-9.]+%p?)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
    } else {
      // attributes newer than the framework
      x = replace(x, "\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"", m -> frameworkAttrs.contains(m.group(1)) ? m.group() : "");
      // aapt2 resolves forward references to ids declared later in the same file; aapt 1 needs @+id
      if (layout) x = x.replace("\"@id/", "\"@+id/");
    }
    return x;
  }

  /**
   * quoteReplacement makes any '$' or '\' in the returned text literal, not a group reference.
   */
  static String replace(String x, String re, java.util.function.Function<Matcher, String> f) {
    Matcher m = Pattern.compile(re).matcher(x);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
    m.appendTail(sb);
    return sb.toString();
  }

  // aapt2's inline resources (<aapt:attr name="android:drawable">...</aapt:attr>) become files of their own
  static String extractInline(String xml, Path dir, String base) throws Exception {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    Document doc = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    NodeList list = doc.getElementsByTagNameNS("http://schemas.android.com/aapt", "attr");
    // The resource type is the folder name before its first '-', so drawable-v21 gives
    // @drawable/... references.
    String type = dir.getFileName().toString().split("-")[0];
    int i = 0;
    // The NodeList is live. Each turn removes the last aapt:attr in document order, so the loop
    // ends when none is left.
    while (list.getLength() > 0) {
      Element attr = (Element) list.item(list.getLength() - 1); // innermost last
      Element child = null;
      // Text and comment nodes are skipped; the first element child is taken.
      for (Node c = attr.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) { child = (Element) c; break; }
      // Numbers the new files base__inline0, base__inline1 and so on, in the order they are
      // extracted.
      String name = base + "__inline" + (i++);
      Document sub = dbf.newDocumentBuilder().newDocument();
      Element copy = (Element) sub.importNode(child, true);
      // The copied root declares the android namespace itself, since in the original that
      // declaration was on the outer root.
      copy.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:android", "http://schemas.android.com/apk/res/android");
      sub.appendChild(copy);
      Files.writeString(dir.resolve(name + ".xml"), serialize(sub));
      Element parent = (Element) attr.getParentNode();
      String an = attr.getAttribute("name");
      // An android: name is set in the android namespace so the serializer writes it with its
      // prefix; any other name is set as a plain attribute.
      if (an.startsWith("android:")) parent.setAttributeNS("http://schemas.android.com/apk/res/android", an, "@" + type + "/" + name);
      else parent.setAttribute(an, "@" + type + "/" + name);
      parent.removeChild(attr);
    }
    return serialize(doc);
  }

  static String serialize(Document d) throws Exception {
    // The transformer has no stylesheet, so it writes the DOM out unchanged.
    Transformer t = TransformerFactory.newInstance().newTransformer();
    StringWriter w = new StringWriter();
    t.transform(new DOMSource(d), new StreamResult(w));
    return w.toString();
  }

  // ---------- R ----------
  static void writeR(Path gen, String pkg, Set<String> names, Map<String, String> app) throws IOException {
    // The TreeMap sorts the nested classes by type; the fields keep the order of names.
    Map<String, StringBuilder> byType = new TreeMap<>();
    for (String tn : names) {
      // Every name came from appSymbols keys, so this lookup always finds a line.
      String[] p = app.get(tn).split(" ", 4); // int|int[] type name value
      byType.computeIfAbsent(p[1], k -> new StringBuilder())
          .append("    public static final ").append(p[0]).append(' ').append(p[2]).append(" = ")
          .append(p[0].equals("int[]") ? p[3].replace("{", "{ ").replace("}", " }") : p[3]).append(";\n");
    }
    StringBuilder sb = new StringBuilder("/* generated by tools/AndroidResources.java */\npackage " + pkg + ";\n\npublic final class R {\n  private R() {}\n");
    for (var e : byType.entrySet()) sb.append("  public static final class ").append(e.getKey()).append(" {\n    private ").append(e.getKey()).append("() {}\n").append(e.getValue()).append("  }\n");
    sb.append("}\n");
    Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, sb.toString());
  }

  // ---------- files ----------
  static boolean hasFiles(Path d) throws IOException { try (Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); } }

  /**
   * Each entry path is normalized and must stay under the target folder. Files.copy reads only the
   * current entry from the stream.
   */
  static void unzip(Path zip, Path to, java.util.function.Predicate<String> keep) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (!keep.test(e.getName())) continue;
        Path o = to.resolve(e.getName()).normalize();
        if (!o.startsWith(to)) throw new IOException("bad entry " + e.getName());
        Files.createDirectories(o.getParent());
        Files.copy(in, o, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  // class files and Kotlin module files; service files are appended to, not replaced
  static void unzipClasses(Path jar, Path to) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        String n = e.getName();
        // Directory entries, each jar's manifest and its signature files (.SF, .RSA, .DSA) are
        // skipped; every other entry lands in the shared output folder.
        if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
        Path o = to.resolve(n).normalize();
        if (!o.startsWith(to)) throw new IOException("bad entry " + n);
        Files.createDirectories(o.getParent());
        // When a service file already exists from an earlier jar, the new text is appended after a
        // newline, unless the old file already contains it trimmed.
        if (n.startsWith("META-INF/services/") && Files.exists(o)) {
          byte[] b = in.readAllBytes();
          String old = Files.readString(o);
          if (!old.contains(new String(b, StandardCharsets.UTF_8).trim())) Files.write(o, ("\n" + new String(b, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
        } else {
          // Any other existing file is replaced, so the last jar unpacked wins.
          Files.copy(in, o, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  /**
   * With overwrite false, a file already at the destination is kept.
   */
  static void copyTree(Path from, Path to, boolean overwrite) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path o = to.resolve(from.relativize(f).toString());
        Files.createDirectories(o.getParent());
        if (overwrite || !Files.exists(o)) Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    // Reverse order puts children before their parents, so each folder is already empty when it is
    // deleted.
    try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
  }
}
