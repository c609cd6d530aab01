/*
 * AndroidResPrep: the part of an Android Gradle build that Maven lacks, as one single-file Java
 * program (run with `java tools/AndroidResPrep.java ...`, JDK 11+, no dependencies).
 *
 *  1. Unpacks every AAR of the build (lists written by maven-dependency-plugin build-classpath)
 *     and copies classes.jar (+ libs/*.jar) of each into the class output folder, so javac,
 *     kotlinc and surefire see them (main AARs -> target/classes, test-only AARs ->
 *     target/test-classes).
 *  2. Copies the app's res folder and each AAR's res folder into target/, rewriting what
 *     Debian's aapt (aapt1) cannot read: <id> and <macro> tags, @macro/ references, inline
 *     <aapt:attr> blocks, duplicate attrs in one declare-styleable, android: attributes the
 *     framework-res.apk given with -I does not know (e.g. android:lStar), and res/navigation
 *     (aapt1 has no such folder: each graph becomes res/xml/nav__NAME.xml plus an alias
 *     <item type="navigation" name="NAME">@xml/nav__NAME</item>).
 *  3. Optionally pins the app's resource ids to those of a hand-written R.java by writing
 *     res/values/zz_public_from_r_java.xml (<public> entries) into the app's copy; reports (in
 *     target/r-java-unresolved.txt) what R.java names that no res folder defines, and styleable
 *     attrs that R.attr lacks (fatal only with --missing-r-entries error).
 *     aapt1 insists that attr is type 0x01 ("First type is not attr!"); an aapt2-made R.java has
 *     anim=0x01, attr=0x03: aapt1 then builds with the two type ids swapped and step 4b swaps
 *     them back.
 *  4. Runs aapt package: app res first, then the AARs' res in Maven's dependency order (aapt1:
 *     the first -S wins), --auto-add-overlay, --extra-packages for every AAR with an R.txt, giving
 *     the resource package (target/resources.ap_) and the R.java files.
 *  4b. If types were swapped: rewrites resources.arsc and every compiled XML in the .ap_ (type
 *     chunk ids, type-name order, every 0x7f reference) and the generated R.java files.
 *  5. Re-adds to the generated R.java files the styleable entries of the android: attrs removed
 *     in step 2 (library bytecode reads e.g. R.styleable.ColorStateListItem_android_lStar), with
 *     their real ids taken from android.R$attr in the android-all jar; trims each library R.java
 *     to the symbols of that library's R.txt; compiles them all into the class folder (R.jar
 *     style), so they are not source roots; aapt's R.java for the app package is dropped when
 *     the project has its own.
 *  6. Writes com/android/tools/test_config.properties (android_merged_manifest,
 *     android_resource_apk, android_custom_package) into the test class folder, for Robolectric's
 *     binary resources mode.
 */

import java.io.*;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * A single class of static methods and static state: main runs the steps strictly in order,
 * because later steps read fields that earlier ones fill (knownFrameworkAttrs and frameworkApi
 * before filtering, macros before any file is rewritten, removedStyleableAttrs during filtering
 * for step 5, typeSwap in writePublicXml for remapApk and remapRJava).
 */
public class AndroidResPrep {
  /**
   * Namespace URI that removeUnknownAndroidAttrs and extractInline compare against; filterResDir
   * also looks for it as plain text to decide whether a non-values XML file must be parsed.
   */
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  /**
   * Namespace of the inline aapt:attr blocks; extractInline finds them with
   * getElementsByTagNameNS, which only works because db() makes namespace-aware parsers.
   */
  static final String AAPT_NS = "http://schemas.android.com/aapt";

  // options
  static Map<String, String> opt = new HashMap<>();

  /**
   * Reads a required option given as "--key value"; an absent key stops the run before any work,
   * e.g. o("target") without --target throws "missing --target".
   */
  static String o(String k) {
    String v = opt.get(k);
    if (v == null) throw new IllegalArgumentException("missing --" + k);
    return v;
  }

  /**
   * Optional option: the default is returned when the key was never passed, e.g. --aapt falls back
   * to /usr/bin/aapt.
   */
  static String o(String k, String def) {
    return opt.getOrDefault(k, def);
  }

  /**
   * Framework attr names without the "android:" prefix, read from framework-res.apk by
   * frameworkAttrs; any android: attribute whose local name is not in this set gets removed during
   * filtering.
   */
  static Set<String> knownFrameworkAttrs;
  /**
   * The framework's versionCode, taken as its API level; library config folders qualified -vN with
   * N above it are skipped by filterResDir.
   */
  static int frameworkApi;
  /**
   * Only for the closing summary line: "library/folder" names of every skipped folder.
   */
  static Set<String> droppedDirs = new TreeSet<>();
  /** styleable name -> android attr names removed from it (to be re-added to R.java). */
  static Map<String, Set<String>> removedStyleableAttrs = new TreeMap<>();
  /**
   * Every removed "android:NAME" from styleables, styles and XML attributes, printed in the
   * summary; unlike removedStyleableAttrs it is never used to restore anything.
   */
  static Set<String> removedAttrsReport = new TreeSet<>();
  static Map<String, String> macros = new HashMap<>();
  /**
   * Library package to "type/name" symbols from its R.txt; a LinkedHashMap keeps the packages in
   * dependency order.
   */
  static Map<String, Set<String>> rTxtSymbols = new LinkedHashMap<>();
  /**
   * Type-id permutation (build id -> final id). aapt1 aborts with "First type is not attr!" unless
   * attr is type 0x01, but an aapt2-made R.java has e.g. anim=0x01, attr=0x03. So aapt1 builds
   * with the two swapped and the ids are swapped back in the .ap_ and in the R.java files.
   */
  static Map<Integer, Integer> typeSwap = new HashMap<>();
  /**
   * Counts files that were parsed and written back because their DOM changed, for the summary.
   */
  static int changedFiles = 0;

  public static void main(String[] args) throws Exception {
    // Arguments come strictly in "--key value" pairs: the value is consumed with i++, so a token
    // without leading dashes where a key is expected throws, and a repeated key keeps its last
    // value.
    for (int i = 0; i < args.length; i++) {
      if (!args[i].startsWith("--")) throw new IllegalArgumentException("bad arg " + args[i]);
      opt.put(args[i].substring(2), args[++i]);
    }
    // Timestamps t0..t5 give the per-step times in the two printed summary lines.
    long t0 = System.currentTimeMillis();
    Path target = Paths.get(o("target")).toAbsolutePath();
    Path classes = Paths.get(o("classes")).toAbsolutePath();
    Path testClasses = Paths.get(o("test-classes")).toAbsolutePath();
    Path manifest = Paths.get(o("manifest")).toAbsolutePath();
    Path appRes = Paths.get(o("res")).toAbsolutePath();
    Path assets = Paths.get(o("assets", "src/main/assets")).toAbsolutePath();
    Path genDir = Paths.get(o("gen")).toAbsolutePath();
    String aapt = o("aapt", "/usr/bin/aapt");
    String framework = o("framework", "/usr/share/android-framework-res/framework-res.apk");
    // Optional: without --r-java step 3 and the removal of aapt's app R.java are skipped, and
    // typeSwap stays empty.
    String rJava = opt.get("r-java");

    // 1. AARs
    List<Path> mainAars = readList(o("aars-main"));
    // The test list is walked in full and every AAR in it is unpacked; being in the main list only
    // decides whether its jars land in classes or test-classes and whether its res is used.
    List<Path> allAars = readList(o("aars-test"));
    // Paths are compared exactly as written in the two list files, so the same AAR must be spelled
    // identically in both.
    Set<Path> mainSet = new HashSet<>(mainAars);
    Path aarDir = target.resolve("aar");
    List<Path> unpackedMain = new ArrayList<>();
    for (Path aar : allAars) {
      // unpackAar reuses an earlier unpack when the AAR's size and modification time are
      // unchanged.
      Path dir = unpackAar(aar, aarDir);
      boolean isMain = mainSet.contains(aar);
      // unpackedMain keeps the order of the test list, which becomes the -S order and so decides
      // which library resource wins.
      if (isMain) unpackedMain.add(dir);
      Path out = isMain ? classes : testClasses;
      // copyJarInto returns quietly when the AAR has no classes.jar.
      copyJarInto(dir.resolve("classes.jar"), out);
      Path libs = dir.resolve("libs");
      if (Files.isDirectory(libs)) {
        try (Stream<Path> s = Files.list(libs)) {
          // Jars under libs/ are copied in sorted name order; a later jar overwrites entries of
          // the same name because unzip replaces existing files.
          for (Path j : s.filter(p -> p.toString().endsWith(".jar")).sorted().collect(Collectors.toList()))
            copyJarInto(j, out);
        }
      }
    }
    long t1 = System.currentTimeMillis();

    // 2. resources
    knownFrameworkAttrs = frameworkAttrs(aapt, framework, target.resolve("framework-attrs.txt"));
    frameworkApi = frameworkApi(aapt, framework);
    Path resOut = target.resolve("res");
    // The whole res output is rebuilt each run, so files of a previous run (e.g. from an AAR no
    // longer on the list) do not reach aapt.
    deleteTree(resOut);
    List<Path> resDirs = new ArrayList<>();
    List<String> extraPackages = new ArrayList<>();
    String appPackage = manifestPackage(manifest);
    // app first
    Path appCopy = resOut.resolve("00-app");
    Files.createDirectories(appCopy);
    List<Path[]> libRes = new ArrayList<>();
    int n = 1;
    for (Path dir : unpackedMain) {
      String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
      Path rtxt = dir.resolve("R.txt");
      // Only a library with its own package, different from the app's, and a non-empty R.txt gets
      // an --extra-packages entry and a symbol set; the app's package is generated by aapt anyway.
      if (pkg != null && !pkg.equals(appPackage) && Files.exists(rtxt) && Files.size(rtxt) > 0) {
        if (!extraPackages.contains(pkg)) extraPackages.add(pkg);
        Set<String> syms = rTxtSymbols.computeIfAbsent(pkg, k -> new HashSet<>());
        for (String line : Files.readAllLines(rtxt)) {
          // R.txt lines look like "int attr actionBarSize 0x7f030003" or "int[] styleable Foo {
          // ... }", so fields 1 and 2 give keys such as "attr/actionBarSize" and "styleable/Foo".
          String[] f = line.trim().split("\\s+");
          if (f.length >= 3) syms.add(f[1] + "/" + f[2]);
        }
      }
      Path res = dir.resolve("res");
      // A library whose res holds no regular file gets no copy and no -S entry.
      if (Files.isDirectory(res) && hasFiles(res)) {
        libRes.add(new Path[] {res, resOut.resolve(String.format("%02d-%s", n++, dir.getFileName()))});
      }
    }
    // collect macros first (they are used across files)
    for (Path[] lr : libRes) collectMacros(lr[0]);
    if (Files.isDirectory(appRes)) collectMacros(appRes);
    // isApp=true exempts the app's own -vN folders from the API cut applied to libraries.
    if (Files.isDirectory(appRes)) filterResDir(appRes, appCopy, true);
    for (Path[] lr : libRes) filterResDir(lr[0], lr[1], false);
    resDirs.add(appCopy);
    for (Path[] lr : libRes) resDirs.add(lr[1]);
    long t2 = System.currentTimeMillis();

    // 3. public.xml from the hand-written R.java
    if (rJava != null && Files.exists(Paths.get(rJava))) {
      // The public file goes into the app copy after filtering, so it is never filtered itself,
      // and writePublicXml scans the filtered copies, i.e. the names aapt will really see
      // (including xml/nav__* files).
      writePublicXml(Paths.get(rJava), resDirs, appCopy.resolve("values").resolve("zz_public_from_r_java.xml"));
    }

    // 4. aapt
    deleteTree(genDir);
    Files.createDirectories(genDir);
    Path apk = target.resolve("resources.ap_");
    // -m makes aapt write R.java under package folders in -J; --auto-add-overlay lets later -S
    // folders add resources the first folder lacks instead of failing.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", framework, "-F", apk.toString(), "-J", genDir.toString()));
    if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
    for (Path d : resDirs) cmd.addAll(List.of("-S", d.toString()));
    // aapt takes the extra packages as one colon-joined value and writes an R.java for each.
    if (!extraPackages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", extraPackages)));
    // The exact command line is kept next to the output so a failing run can be repeated by hand.
    Files.write(target.resolve("aapt-command.txt"), List.of(String.join(" ", cmd)));
    // stderr is merged into stdout and read to the end before waitFor, so aapt cannot stall on a
    // full pipe.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String aaptOut = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    Files.writeString(target.resolve("aapt-output.txt"), aaptOut);
    if (rc != 0) {
      System.err.println(aaptOut);
      throw new RuntimeException("aapt failed with exit code " + rc + " (command in " + target.resolve("aapt-command.txt") + ")");
    }
    long t3 = System.currentTimeMillis();

    // typeSwap is only non-empty when writePublicXml found R.java's attr type id to differ from
    // 0x01.
    if (!typeSwap.isEmpty()) {
      remapApk(apk);
      System.out.println("AndroidResPrep: type ids swapped after aapt (build id -> final id): " + typeSwap);
    }

    // 5. R.java fix-ups
    Map<String, Integer> newAttrIds = androidAttrIds(opt.get("android-all"), removedStyleableAttrs);
    try (Stream<Path> s = Files.walk(genDir)) {
      for (Path r : s.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
        String src = Files.readString(r);
        // The type swap is applied first so every 0x7f id is final before addStyleableAttrs sorts
        // the arrays; framework ids (not 0x7f) are left alone by remapRJava.
        String fixed = addStyleableAttrs(remapRJava(src), removedStyleableAttrs, newAttrIds);
        if (!fixed.equals(src)) Files.writeString(r, fixed);
      }
    }
    if (rJava != null && Files.exists(Paths.get(rJava))) {
      // the project brings its own R.java for the app package: drop aapt's copy
      Files.deleteIfExists(genDir.resolve(appPackage.replace('.', '/')).resolve("R.java"));
    }
    // aapt1 writes the whole merged table into every --extra-packages R.java (some MB each):
    // keep in each library's R only the symbols of its own R.txt, which is all its bytecode uses
    for (Map.Entry<String, Set<String>> e : rTxtSymbols.entrySet()) {
      // Each library R.java is cut to its own R.txt symbols after the styleable fix-up, so
      // restored android_ index fields survive only when that library's R.txt names them.
      Path r = genDir.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      if (Files.exists(r)) Files.writeString(r, filterRJava(Files.readString(r), e.getValue()));
    }
    long t4 = System.currentTimeMillis();
    // compile the R classes straight into the class folder, as Gradle's R.jar
    List<File> rFiles;
    try (Stream<Path> s = Files.walk(genDir)) {
      rFiles = s.filter(f -> f.getFileName().toString().equals("R.java")).map(Path::toFile).collect(Collectors.toList());
    }
    // Needs a JDK, since the system compiler is looked up at run time.
    javax.tools.JavaCompiler jc = javax.tools.ToolProvider.getSystemJavaCompiler();
    try (javax.tools.StandardJavaFileManager fm = jc.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
      Files.createDirectories(classes);
      // No annotation processing, no warnings and no debug info; the class file level follows
      // --release, 17 when not given.
      boolean ok = jc.getTask(null, fm, null, List.of("-d", classes.toString(), "-proc:none", "-nowarn", "-g:none", "--release", o("release", "17")),
          null, fm.getJavaFileObjectsFromFiles(rFiles)).call();
      if (!ok) throw new RuntimeException("compiling the generated R classes failed");
    }
    long t5 = System.currentTimeMillis();
    // Reports how many R.java files (one per package left in genDir) were compiled.
    System.out.printf("AndroidResPrep: %d R classes compiled (%d ms)%n", rFiles.size(), t5 - t4);

    // 6. Robolectric build-system API properties
    Path props = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(props.getParent());
    Properties pr = new Properties();
    pr.setProperty("android_merged_manifest", manifest.toString());
    pr.setProperty("android_resource_apk", apk.toString());
    pr.setProperty("android_custom_package", appPackage);
    try (Writer w = Files.newBufferedWriter(props)) {
      pr.store(w, "written by tools/AndroidResPrep.java");
    }
    // Summary of the whole run; the dropped-folder list and removed attrs come from the static
    // report sets filled during filtering.
    System.out.printf("AndroidResPrep: %d AARs (%d ms), %d res dirs filtered, %d files rewritten (%d ms), aapt %d ms, removed unknown framework attrs %s, dropped library folders above API %d: %s%n",
        allAars.size(), t1 - t0, resDirs.size(), changedFiles, t2 - t1, t3 - t2, removedAttrsReport, frameworkApi, droppedDirs);
  }

  // ---------------------------------------------------------------- AARs

  static List<Path> readList(String file) throws IOException {
    // The file holds one path-separator-joined list; an empty or whitespace-only file gives an
    // empty list.
    String s = Files.readString(Paths.get(file)).trim();
    if (s.isEmpty()) return new ArrayList<>();
    List<Path> out = new ArrayList<>();
    // Entries are split on the platform path separator (":" on Unix), trimmed, and blank ones
    // skipped.
    for (String e : s.split(Pattern.quote(File.pathSeparator))) if (!e.isBlank()) out.add(Paths.get(e.trim()));
    return out;
  }

  static Path unpackAar(Path aar, Path aarDir) throws IOException {
    // The unpack folder is named after the AAR file without ".aar", e.g. appcompat-1.6.1.aar
    // unpacks into target/aar/appcompat-1.6.1.
    String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
    Path dir = aarDir.resolve(name);
    Path stamp = dir.resolve(".unpacked");
    // The stamp holds "size:mtime-in-ms", e.g. "52000:" followed by the millisecond time, and must
    // match exactly for the old unpack to be reused.
    String sig = Files.size(aar) + ":" + Files.getLastModifiedTime(aar).toMillis();
    // The stamp is written only after a full unzip, so an interrupted unpack has no stamp and is
    // redone from scratch.
    if (Files.exists(stamp) && Files.readString(stamp).equals(sig)) return dir;
    deleteTree(dir);
    Files.createDirectories(dir);
    unzip(aar, dir, e -> true);
    Files.writeString(stamp, sig);
    return dir;
  }

  static void copyJarInto(Path jar, Path outDir) throws IOException {
    if (!Files.exists(jar)) return;
    // Skips the jar manifest, signature files, module-info.class and multi-release folders, so the
    // merged class folder has none of them; every other entry, other META-INF files included, is
    // copied.
    unzip(jar, outDir, e -> !e.equals("META-INF/MANIFEST.MF") && !e.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")
        && !e.equals("module-info.class") && !e.startsWith("META-INF/versions/"));
  }

  static void unzip(Path zip, Path outDir, java.util.function.Predicate<String> filter) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      ZipEntry e;
      while ((e = in.getNextEntry()) != null) {
        if (!filter.test(e.getName())) continue;
        // Entry names are resolved and normalized, and any that would land outside outDir (e.g.
        // "../x") end the unzip with an IOException.
        Path out = outDir.resolve(e.getName()).normalize();
        if (!out.startsWith(outDir)) throw new IOException("bad zip entry " + e.getName());
        if (e.isDirectory()) {
          Files.createDirectories(out);
        } else {
          Files.createDirectories(out.getParent());
          // Files.copy reads only the current entry from the ZipInputStream, then getNextEntry
          // moves on.
          Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  static boolean hasFiles(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) {
      // True as soon as any regular file exists at any depth; empty subfolders alone count as
      // empty.
      return s.anyMatch(Files::isRegularFile);
    }
  }

  static String manifestPackage(Path manifest) throws IOException {
    if (!Files.exists(manifest)) return null;
    // The first package="..." anywhere in the manifest text is taken, without parsing XML; null
    // when the file is missing or has none.
    Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse path order visits children before their folders, so each folder is empty when it
      // is deleted.
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }

  // ---------------------------------------------------------------- framework attrs

  static Set<String> frameworkAttrs(String aapt, String framework, Path cache) throws Exception {
    Path fw = Paths.get(framework);
    // The cache key is path, size and mtime; it forms the cache file's first line, followed by one
    // attr name per line.
    String sig = framework + ":" + Files.size(fw) + ":" + Files.getLastModifiedTime(fw).toMillis();
    if (Files.exists(cache)) {
      List<String> lines = Files.readAllLines(cache);
      // Cache hit: lines after the key are the attr names.
      if (!lines.isEmpty() && lines.get(0).equals(sig)) return new HashSet<>(lines.subList(1, lines.size()));
    }
    Process p = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
    Set<String> attrs = new TreeSet<>();
    // Matches aapt dump lines of the form "spec resource 0x... android:attr/NAME:" and keeps NAME.
    Pattern pat = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+):");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      String line;
      while ((line = r.readLine()) != null) {
        Matcher m = pat.matcher(line);
        if (m.find()) attrs.add(m.group(1));
      }
    }
    // An empty result also counts as failure: with an empty set every android: attribute would be
    // treated as unknown and stripped.
    if (p.waitFor() != 0 || attrs.isEmpty()) throw new RuntimeException("aapt dump resources " + framework + " failed");
    List<String> lines = new ArrayList<>();
    lines.add(sig);
    lines.addAll(attrs);
    Files.createDirectories(cache.getParent());
    Files.write(cache, lines);
    return attrs;
  }

  /**
   * Takes versionCode from "aapt dump badging" as the API level; the exit code is not checked,
   * only a missing versionCode stops the run.
   */
  static int frameworkApi(String aapt, String framework) throws Exception {
    Process p = new ProcessBuilder(aapt, "dump", "badging", framework).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    p.waitFor();
    Matcher m = Pattern.compile("versionCode='(\\d+)'").matcher(out);
    if (!m.find()) throw new RuntimeException("cannot read the API level of " + framework + ": " + out);
    return Integer.parseInt(m.group(1));
  }

  /**
   * Collects every removed name across all styleables and reads its static int from android.R$attr
   * in the android-all jar.
   */
  static Map<String, Integer> androidAttrIds(String androidAllJar, Map<String, Set<String>> wanted) throws Exception {
    Map<String, Integer> ids = new HashMap<>();
    Set<String> names = new TreeSet<>();
    wanted.values().forEach(names::addAll);
    if (names.isEmpty()) return ids;
    if (androidAllJar == null) throw new IllegalArgumentException("--android-all is needed to re-add " + names);
    // The loader has no parent, so android.R$attr can only come from the given jar; a name absent
    // there makes getField throw and ends the run.
    try (URLClassLoader cl = new URLClassLoader(new URL[] {Paths.get(androidAllJar).toUri().toURL()}, null)) {
      Class<?> attr = Class.forName("android.R$attr", false, cl);
      for (String nm : names) {
        Field f = attr.getField(nm);
        ids.put(nm, f.getInt(null));
      }
    }
    return ids;
  }

  // ---------------------------------------------------------------- resource filtering

  static DocumentBuilder db() throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    // Namespace awareness is required by getElementsByTagNameNS, getNamespaceURI and getLocalName
    // used in the filtering methods.
    f.setNamespaceAware(true);
    return f.newDocumentBuilder();
  }

  static void collectMacros(Path res) throws Exception {
    try (Stream<Path> s = Files.walk(res)) {
      // Only .xml files directly under a values* folder are scanned; a cheap text check skips
      // files without "<macro" before any parsing.
      for (Path f : s.filter(x -> x.getParent().getFileName().toString().startsWith("values") && x.toString().endsWith(".xml")).collect(Collectors.toList())) {
        String txt = Files.readString(f);
        if (!txt.contains("<macro")) continue;
        Document d = db().parse(f.toFile());
        NodeList l = d.getElementsByTagName("macro");
        for (int i = 0; i < l.getLength(); i++) {
          Element e = (Element) l.item(i);
          // The macro body is kept trimmed; a later definition of the same name replaces an
          // earlier one.
          macros.put(e.getAttribute("name"), e.getTextContent().trim());
        }
      }
    }
  }

  static String expandMacros(String v) {
    // Runs up to 10 rounds so macros that refer to other macros resolve, e.g. "@macro/a" with
    // a="@macro/b" and b="@string/x" becomes "@macro/b" in round 1 and "@string/x" in round 2;
    // nesting deeper than 10 keeps its last text.
    for (int round = 0; round < 10 && v.contains("@macro/"); round++) {
      Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(v);
      StringBuffer sb = new StringBuffer();
      while (m.find()) {
        String rep = macros.get(m.group(1));
        // A reference to a macro no scanned folder defines ends the run.
        if (rep == null) throw new RuntimeException("unknown macro " + m.group(1));
        // quoteReplacement keeps "$" or "\" in the macro text literal instead of being read as
        // group references.
        m.appendReplacement(sb, Matcher.quoteReplacement(rep));
      }
      m.appendTail(sb);
      v = sb.toString();
    }
    return v;
  }

  static void filterResDir(Path src, Path dst, boolean isApp) throws Exception {
    List<Path> files;
    try (Stream<Path> s = Files.walk(src)) {
      // Sorted file order keeps output and nav__ naming stable between runs.
      files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
    }
    List<String> navAliases = new ArrayList<>();
    for (Path f : files) {
      Path rel = src.relativize(f);
      if (rel.getNameCount() != 2) continue; // res/<type-config>/<file>
      String dirName = rel.getName(0).toString();
      String fileName = rel.getName(1).toString();
      // The resource type is the folder name before the first dash, e.g. "drawable-hdpi-v21" gives
      // "drawable".
      String type = dirName.split("-")[0];
      // The version qualifier must be followed by a dash or the end, so "values-v31" and
      // "values-night-v31" both give 31.
      Matcher api = Pattern.compile("-v(\\d+)(-|$)").matcher(dirName);
      if (!isApp && api.find() && Integer.parseInt(api.group(1)) > frameworkApi) {
        // e.g. material's color-v31/values-v31 use android:color/system_* (API 31); aapt1 linked
        // against an older framework-res cannot compile them, so a library falls back to its
        // default-config resources, as on a device of the framework's API level.
        droppedDirs.add(src.getParent().getFileName() + "/" + dirName);
        continue;
      }
      if (type.equals("navigation")) {
        // aapt1 has no navigation folder: compile the graph as xml, alias it as navigation
        String name = fileName.replaceFirst("\\.xml$", "");
        String qual = dirName.substring("navigation".length());
        rel = Paths.get("xml" + qual, "nav__" + fileName);
        type = "xml";
        // Stored as "qualifier|name" and split again when the alias files are written.
        navAliases.add(qual + "|" + name);
      }
      Path out = dst.resolve(rel);
      Files.createDirectories(out.getParent());
      // Non-XML files and everything under raw are copied byte for byte, never parsed.
      boolean xml = fileName.endsWith(".xml") && !type.equals("raw");
      if (!xml) {
        Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
        continue;
      }
      String txt = Files.readString(f);
      // A plain text scan decides whether parsing is needed; values files and other XML look for
      // different markers, and a file with none is copied unchanged.
      boolean needs = type.equals("values")
          ? (txt.contains("<id ") || txt.contains("<macro") || txt.contains("@macro/") || txt.contains("declare-styleable") || txt.contains("android:"))
          : (txt.contains("@macro/") || txt.contains("aapt:attr") || txt.contains(AAPT_NS) || txt.contains(ANDROID_NS));
      if (!needs) {
        Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
        continue;
      }
      Document d = db().parse(f.toFile());
      // Values files get the tag rewrites; all other XML gets macro, id, attribute and
      // inline-block fixes.
      boolean changed = type.equals("values") ? fixValues(d) : fixXmlFile(d, out, type);
      if (changed) {
        changedFiles++;
        write(d, out);
      } else {
        // Unchanged documents are copied from the source instead of being serialized, so their
        // bytes stay as they were.
        Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    if (!navAliases.isEmpty()) {
      Map<String, List<String>> byQual = new TreeMap<>();
      // Aliases are grouped by qualifier in a TreeMap; the empty string stands for the default
      // folder.
      for (String a : navAliases) byQual.computeIfAbsent(a.split("\\|")[0], k -> new ArrayList<>()).add(a.split("\\|")[1]);
      for (Map.Entry<String, List<String>> e : byQual.entrySet()) {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String name : e.getValue())
          sb.append("    <item type=\"navigation\" name=\"").append(name).append("\">@xml/nav__").append(name).append("</item>\n");
        sb.append("</resources>\n");
        // One alias file per qualifier, e.g. navigation/main.xml yields
        // values/zz_navigation_aliases.xml with <item type="navigation"
        // name="main">@xml/nav__main</item>.
        Path v = dst.resolve("values" + e.getKey()).resolve("zz_navigation_aliases.xml");
        Files.createDirectories(v.getParent());
        Files.writeString(v, sb.toString());
      }
    }
  }

  static List<Element> children(Element e) {
    List<Element> l = new ArrayList<>();
    // Returns a snapshot list, so callers may remove or replace children of e while looping over
    // it.
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) l.add((Element) c);
    return l;
  }

  static boolean unknownAndroidName(String name) {
    // True only for names that carry the "android:" prefix and whose remaining
    // eight-character-offset part is absent from the framework list, e.g. "android:lStar" when the
    // framework lacks lStar.
    return name.startsWith("android:") && !knownFrameworkAttrs.contains(name.substring(8));
  }

  static boolean fixValues(Document d) {
    boolean changed = false;
    Element root = d.getDocumentElement();
    // Only direct children of the root <resources> are rewritten; nested elements are touched only
    // inside declare-styleable and style.
    for (Element e : children(root)) {
      String tag = e.getTagName();
      if (tag.equals("macro")) {
        // Macros were already collected globally and are expanded where used, so their definitions
        // are dropped here.
        root.removeChild(e);
        changed = true;
        continue;
      }
      if (tag.equals("id")) {
        // <id name="x"/> becomes <item type="id" name="x"/>, the form aapt1 reads.
        Element item = d.createElement("item");
        item.setAttribute("type", "id");
        item.setAttribute("name", e.getAttribute("name"));
        root.replaceChild(item, e);
        changed = true;
        continue;
      }
      // Only values ending in a percent sign qualify, e.g. "50%" or "12.5%p"; a plain "1.5" stays
      // a dimen.
      if (tag.equals("dimen") && e.getTextContent().trim().matches("-?[0-9.]+%p?")) {
        // aapt2 takes a fraction in <dimen>; aapt1 only as <item type="dimen" format="fraction">
        Element item = d.createElement("item");
        item.setAttribute("type", "dimen");
        item.setAttribute("format", "fraction");
        item.setAttribute("name", e.getAttribute("name"));
        item.setTextContent(e.getTextContent().trim());
        root.replaceChild(item, e);
        changed = true;
        continue;
      }
      if (tag.equals("declare-styleable")) {
        Set<String> seen = new HashSet<>();
        for (Element a : children(e)) {
          String an = a.getAttribute("name");
          // The first attr of each name is kept; a later duplicate is dropped without being
          // recorded, even if it is an unknown android: attr.
          if (!seen.add(an)) {
            e.removeChild(a);
            changed = true;
          } else if (unknownAndroidName(an)) {
            e.removeChild(a);
            // The styleable name and the bare attr name are kept so step 5 can put the framework
            // id back into that styleable's R.java array.
            removedStyleableAttrs.computeIfAbsent(e.getAttribute("name"), k -> new TreeSet<>()).add(an.substring(8));
            removedAttrsReport.add(an);
            changed = true;
          } else if (an.startsWith("android:") && (a.hasAttribute("format") || a.hasChildNodes())) {
            // aapt1 refuses a format (or enum/flag values) on a framework attr it only references
            a.removeAttribute("format");
            while (a.getFirstChild() != null) a.removeChild(a.getFirstChild());
            // Only format and child enum/flag values are removed; the reference to the framework
            // attr itself stays.
            changed = true;
          }
        }
      }
      if (tag.equals("style")) {
        for (Element it : children(e)) {
          // Unknown android: items of a style are removed and reported only; nothing restores them
          // later.
          if (unknownAndroidName(it.getAttribute("name"))) {
            e.removeChild(it);
            removedAttrsReport.add(it.getAttribute("name"));
            changed = true;
          }
        }
      }
    }
    // Macro expansion runs over the whole document after the tag rewrites, so removed <macro>
    // elements are no longer visited.
    changed |= expandMacrosIn(root);
    return changed;
  }

  static boolean expandMacrosIn(Node n) {
    boolean changed = false;
    if (n instanceof Text) {
      String v = n.getNodeValue();
      // Text nodes and attribute values are handled alike; each @macro/ occurrence is replaced in
      // place.
      if (v.contains("@macro/")) {
        n.setNodeValue(expandMacros(v));
        changed = true;
      }
    }
    if (n instanceof Element) {
      NamedNodeMap at = ((Element) n).getAttributes();
      for (int i = 0; i < at.getLength(); i++) {
        Attr a = (Attr) at.item(i);
        if (a.getValue().contains("@macro/")) {
          a.setValue(expandMacros(a.getValue()));
          changed = true;
        }
      }
    }
    // Recurses into every child node, so macros are expanded at any depth.
    for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) changed |= expandMacrosIn(c);
    return changed;
  }

  static boolean fixXmlFile(Document d, Path out, String type) throws Exception {
    // Order matters: macros first so expanded values are also seen by the later passes; inline
    // extraction last so the extracted files receive already-fixed content.
    boolean changed = expandMacrosIn(d.getDocumentElement());
    changed |= forwardIdRefs(d.getDocumentElement());
    changed |= removeUnknownAndroidAttrs(d.getDocumentElement());
    // A fresh counter per file numbers its extracted blocks from 0.
    changed |= extractInline(d, out, type, new int[] {0});
    return changed;
  }

  /** aapt1 wants an id declared (@+id) before a plain @id/ reference to it; aapt2 does not. */
  static boolean forwardIdRefs(Element e) {
    boolean changed = false;
    NamedNodeMap at = e.getAttributes();
    for (int i = 0; i < at.getLength(); i++) {
      Attr a = (Attr) at.item(i);
      // Rewrites every attribute value starting with "@id/" in the whole tree, e.g.
      // layout_below="@id/title" becomes "@+id/title".
      if (a.getValue().startsWith("@id/")) {
        a.setValue("@+id/" + a.getValue().substring(4));
        changed = true;
      }
    }
    for (Element c : children(e)) changed |= forwardIdRefs(c);
    return changed;
  }

  static boolean removeUnknownAndroidAttrs(Element e) {
    boolean changed = false;
    NamedNodeMap at = e.getAttributes();
    List<Attr> drop = new ArrayList<>();
    // Attributes are gathered first and removed afterwards, because removing while indexing the
    // NamedNodeMap would shift the indices.
    for (int i = 0; i < at.getLength(); i++) {
      Attr a = (Attr) at.item(i);
      if (ANDROID_NS.equals(a.getNamespaceURI()) && !knownFrameworkAttrs.contains(a.getLocalName())) drop.add(a);
    }
    for (Attr a : drop) {
      e.removeAttributeNode(a);
      removedAttrsReport.add("android:" + a.getLocalName());
      changed = true;
    }
    for (Element c : children(e)) changed |= removeUnknownAndroidAttrs(c);
    return changed;
  }

  /** aapt2's inline XML: <aapt:attr name="android:drawable"><vector/></aapt:attr> becomes its own file. */
  static boolean extractInline(Document d, Path out, String type, int[] counter) throws Exception {
    // The NodeList is live, so it is copied into a list before any block is removed.
    NodeList l = d.getElementsByTagNameNS(AAPT_NS, "attr");
    if (l.getLength() == 0) return false;
    List<Element> inl = new ArrayList<>();
    for (int i = 0; i < l.getLength(); i++) inl.add((Element) l.item(i));
    String base = out.getFileName().toString().replaceFirst("\\.xml$", "");
    for (Element a : inl) {
      // Skips a block that has no parent any more at this point.
      if (a.getParentNode() == null) continue;
      Element parent = (Element) a.getParentNode();
      String qname = a.getAttribute("name");
      // For name="android:drawable" the prefix is "android" and the local part "drawable"; a name
      // without a colon gets no namespace.
      String prefix = qname.contains(":") ? qname.substring(0, qname.indexOf(':')) : null;
      String local = qname.substring(qname.indexOf(':') + 1);
      String ns = prefix == null ? null : a.lookupNamespaceURI(prefix);
      // An undeclared "android" prefix still maps to the Android namespace; any other undeclared
      // prefix leaves ns null.
      if (ns == null && prefix != null) ns = prefix.equals("android") ? ANDROID_NS : null;
      // The first element child of the block is taken as the inline resource.
      Element child = children(a).get(0);
      // Extracted files are named after the outer file plus a counter, e.g. ic_logo.xml yields
      // ic_logo__0.xml, ic_logo__1.xml; the counter is shared with recursive calls so nested
      // blocks get distinct names.
      String newName = base + "__" + (counter[0]++);
      Document nd = db().newDocument();
      Element imported = (Element) nd.importNode(child, true);
      nd.appendChild(imported);
      // carry namespace declarations of the outer document
      NamedNodeMap rootAttrs = d.getDocumentElement().getAttributes();
      for (int i = 0; i < rootAttrs.getLength(); i++) {
        Attr ra = (Attr) rootAttrs.item(i);
        if ("http://www.w3.org/2000/xmlns/".equals(ra.getNamespaceURI()) && !imported.hasAttribute(ra.getName()))
          imported.setAttributeNS(ra.getNamespaceURI(), ra.getName(), ra.getValue());
      }
      // The new file goes into the same folder as the outer one, so it has the same resource type
      // and qualifiers.
      Path nf = out.getParent().resolve(newName + ".xml");
      // Nested aapt:attr blocks inside the extracted copy are extracted first, recursively.
      extractInline(nd, nf, type, counter);
      removeUnknownAndroidAttrs(nd.getDocumentElement());
      write(nd, nf);
      parent.removeChild(a);
      String ref = "@" + type + "/" + newName;
      // The block is replaced by an attribute on its parent, e.g.
      // android:drawable="@drawable/ic_logo__0".
      if (ns != null) parent.setAttributeNS(ns, qname, ref);
      else parent.setAttribute(qname, ref);
    }
    // Returns true whenever the document had any aapt:attr, since each one is replaced.
    return true;
  }

  static void write(Document d, Path out) throws Exception {
    // A default Transformer serializes the DOM unchanged; only the encoding is fixed to UTF-8.
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
    Files.createDirectories(out.getParent());
    try (OutputStream os = Files.newOutputStream(out)) {
      t.transform(new DOMSource(d), new StreamResult(os));
    }
  }

  // ---------------------------------------------------------------- public.xml from R.java

  static String sanitize(String resName) {
    // Maps a resource name to its R field name, e.g. "Theme.AppCompat.Light" becomes
    // "Theme_AppCompat_Light"; writePublicXml uses it to map R.java fields back to real names.
    return resName.replace('.', '_').replace('-', '_').replace(':', '_');
  }

  static void writePublicXml(Path rJava, List<Path> resDirs, Path out) throws Exception {
    // real resource names per type, from every res dir (app and libraries)
    Map<String, Map<String, String>> names = new HashMap<>();
    Pattern idRef = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
    for (Path res : resDirs) {
      try (Stream<Path> s = Files.walk(res)) {
        for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
          Path rel = res.relativize(f);
          if (rel.getNameCount() != 2) continue;
          String type = rel.getName(0).toString().split("-")[0];
          String fn = rel.getName(1).toString();
          if (!type.equals("values")) {
            // File resources are named by the file name up to its first dot, e.g.
            // "ic_launcher.9.png" gives "ic_launcher".
            String nm = fn.substring(0, fn.indexOf('.') < 0 ? fn.length() : fn.indexOf('.'));
            names.computeIfAbsent(type, k -> new HashMap<>()).put(sanitize(nm), nm);
          }
          if (fn.endsWith(".xml") && !type.equals("raw")) {
            String txt = Files.readString(f);
            Matcher m = idRef.matcher(txt);
            while (m.find()) names.computeIfAbsent("id", k -> new HashMap<>()).put(sanitize(m.group(1)), m.group(1));
            if (type.equals("values")) {
              // A regex over start tags of values files, not an XML parse; the name and, for item,
              // type attributes are read from the tag text.
              Matcher vm = Pattern.compile("<(string|color|dimen|bool|integer|style|attr|drawable|item|string-array|integer-array|array|plurals|declare-styleable|fraction)\\b([^>]*)>").matcher(txt);
              while (vm.find()) {
                String tag = vm.group(1), attrs = vm.group(2);
                Matcher nm = Pattern.compile("\\bname\\s*=\\s*\"([^\"]+)\"").matcher(attrs);
                if (!nm.find()) continue;
                String name = nm.group(1);
                String t;
                if (tag.equals("item")) {
                  Matcher tm = Pattern.compile("\\btype\\s*=\\s*\"([^\"]+)\"").matcher(attrs);
                  // An <item> without type (a style item) declares no resource.
                  if (!tm.find()) continue; // style item
                  t = tm.group(1);
                } else if (tag.endsWith("-array")) {
                  t = "array";
                } else {
                  t = tag;
                }
                // Styleables are not pinned: their R.java class is skipped below as well.
                if (t.equals("declare-styleable")) continue;
                // android: names belong to the framework and get no public entry in the app.
                if (name.startsWith("android:")) continue;
                names.computeIfAbsent(t, k -> new HashMap<>()).put(sanitize(name), name);
              }
            }
          }
        }
      }
    }
    // which type id does R.java give to attr?
    {
      // A first pass reads the type byte of the first field in R.java's attr class, e.g.
      // 0x7f030000 gives 0x03 and typeSwap becomes {1=3, 3=1}.
      String ty = null;
      Pattern c0 = Pattern.compile("public\\s+static\\s+final\\s+class\\s+(\\w+)");
      Pattern f0 = Pattern.compile("public\\s+static\\s+final\\s+int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|-?\\d+)\\s*;");
      for (String line : Files.readAllLines(rJava)) {
        Matcher c = c0.matcher(line);
        if (c.find()) { ty = c.group(1); continue; }
        Matcher f = f0.matcher(line);
        if ("attr".equals(ty) && f.find()) {
          String v = f.group(2);
          long id = v.startsWith("0x") ? Long.parseLong(v.substring(2), 16) : Long.parseLong(v);
          int t = (int) ((id >> 16) & 0xff);
          if (t != 1) {
            typeSwap.put(1, t);
            typeSwap.put(t, 1);
          }
          // Only that first attr field is checked; its type id is taken for the whole class.
          break;
        }
      }
    }
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated from " + rJava.getFileName() + " -->\n<resources>\n");
    Pattern cls = Pattern.compile("public\\s+static\\s+final\\s+class\\s+(\\w+)");
    Pattern fld = Pattern.compile("public\\s+static\\s+final\\s+int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|-?\\d+)\\s*;");
    String type = null;
    int pinned = 0;
    List<String> missing = new ArrayList<>();
    for (String line : Files.readAllLines(rJava)) {
      Matcher c = cls.matcher(line);
      if (c.find()) {
        type = c.group(1);
        continue;
      }
      // Fields before the first class and the whole styleable class are skipped; styleable holds
      // arrays and indices, not resource ids.
      if (type == null || type.equals("styleable")) continue;
      Matcher f = fld.matcher(line);
      if (!f.find()) continue;
      String v = f.group(2);
      long id = v.startsWith("0x") ? Long.parseLong(v.substring(2), 16) : Long.parseLong(v);
      // The R field name is looked up among the sanitized names of its own type; no match means no
      // res folder defines it.
      String real = names.getOrDefault(type, Map.of()).get(f.group(1));
      if (real == null) {
        missing.add(type + "/" + f.group(1));
        continue;
      }
      // aapt1 checks <public> before it compiles the layouts that declare @+id: declare ids here
      if (type.equals("id")) sb.append(String.format("  <item type=\"id\" name=\"%s\"/>%n", real));
      // Ids are written with the type swap applied, e.g. with {1=3, 3=1} attr 0x7f030005 becomes
      // 0x7f010005 and anim 0x7f010002 becomes 0x7f030002; remapApk swaps them back after aapt.
      sb.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, real, remapId((int) id)));
      pinned++;
    }
    sb.append("</resources>\n");
    Files.createDirectories(out.getParent());
    Files.writeString(out, sb.toString());
    // every attr id inside a styleable array of R.java must be one of the pinned attrs
    Set<Integer> pinnedIds = new HashSet<>();
    Matcher pm = Pattern.compile("id=\"0x([0-9a-f]{8})\"").matcher(sb);
    while (pm.find()) pinnedIds.add(remapId((int) Long.parseLong(pm.group(1), 16)));
    String all = Files.readString(rJava);
    // The text after "class styleable" is scanned for int[] arrays; each app id (0x7f) in them
    // must be one of the pinned ids.
    int si = all.indexOf("class styleable");
    List<String> unpinned = new ArrayList<>();
    if (si >= 0) {
      Matcher am = Pattern.compile("int\\[\\]\\s+(\\w+)\\s*=\\s*\\{([^}]*)\\}").matcher(all.substring(si));
      while (am.find()) {
        for (String v : am.group(2).split(",")) {
          v = v.trim();
          if (v.isEmpty()) continue;
          int id = (int) (v.startsWith("0x") ? Long.parseLong(v.substring(2), 16) : Long.parseLong(v));
          if ((id >>> 24) == 0x7f && !pinnedIds.contains(id)) unpinned.add(am.group(1) + ":" + String.format("0x%08x", id));
        }
      }
    }
    System.out.println("AndroidResPrep: pinned " + pinned + " ids from " + rJava.getFileName());
    if (!missing.isEmpty() || !unpinned.isEmpty()) {
      String msg = (missing.isEmpty() ? "" : "R.java names resources that no res folder defines, so their ids cannot be pinned"
          + " (aapt may give those ids to other resources): " + missing + ". ")
          + (unpinned.isEmpty() ? "" : "styleable arrays of R.java hold attr ids that R.attr does not name: " + unpinned);
      // In error mode the run stops before the report file is written.
      if (o("missing-r-entries", "warn").equals("error"))
        throw new IllegalStateException(msg);
      // Otherwise the message is written to target/r-java-unresolved.txt and only a warning is
      // printed.
      Path report = Paths.get(o("target")).resolve("r-java-unresolved.txt");
      Files.writeString(report, msg + "\n");
      System.out.println("AndroidResPrep: WARNING: R.java names " + missing.size() + " resources that no res folder defines"
          + (unpinned.isEmpty() ? "" : " and " + unpinned.size() + " unpinned styleable attrs") + " (listed in " + report + ")");
    }
  }

  // ---------------------------------------------------------------- type-id remapping

  static int remapId(int id) {
    // Only ids of package 0x7f change; the type byte is swapped and the entry part kept, e.g.
    // 0x7f030005 with {3=1} becomes 0x7f010005.
    if ((id >>> 24) != 0x7f) return id;
    Integer t = typeSwap.get((id >> 16) & 0xff);
    return t == null ? id : (id & 0xff00ffff) | (t << 16);
  }

  static String remapRJava(String src) {
    if (typeSwap.isEmpty()) return src;
    // Matches 0x7f literals of eight lower-case hex digits anywhere in the source and rewrites
    // each through remapId.
    Matcher m = Pattern.compile("0x7f([0-9a-f]{2})([0-9a-f]{4})").matcher(src);
    StringBuffer sb = new StringBuffer();
    while (m.find()) m.appendReplacement(sb, String.format("0x%08x", remapId((int) Long.parseLong(m.group().substring(2), 16))));
    m.appendTail(sb);
    return sb.toString();
  }

  /**
   * Little-endian unsigned 16-bit read, the byte order of the compiled resource formats.
   */
  static int u16(byte[] b, int p) { return (b[p] & 0xff) | (b[p + 1] & 0xff) << 8; }

  /**
   * Little-endian 32-bit read; the result is a Java int, so 0xFFFFFFFF reads as -1.
   */
  static int u32(byte[] b, int p) { return u16(b, p) | u16(b, p + 2) << 16; }

  static void put32(byte[] b, int p, int v) {
    b[p] = (byte) v; b[p + 1] = (byte) (v >> 8); b[p + 2] = (byte) (v >> 16); b[p + 3] = (byte) (v >> 24);
  }

  /**
   * Rewrites, in place, a 32-bit resource id at offset p.
   */
  static void remapRef(byte[] b, int p) { put32(b, p, remapId(u32(b, p))); }

  /**
   * Only for the four listed data types is the data word treated as a resource id and remapped;
   * any other value is left untouched.
   */
  static void remapValue(byte[] b, int v) {
    int dt = b[v + 3] & 0xff; // Res_value: size u16, res0 u8, dataType u8, data u32
    if (dt == 0x01 || dt == 0x02 || dt == 0x07 || dt == 0x08) remapRef(b, v + 4);
  }

  static void remapApk(Path apk) throws IOException {
    // The rewritten archive goes to a sibling temp file that then replaces the .ap_.
    Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
    try (ZipFile zf = new ZipFile(apk.toFile());
         ZipOutputStream zo = new ZipOutputStream(new BufferedOutputStream(Files.newOutputStream(tmp)))) {
      for (ZipEntry e : Collections.list(zf.entries())) {
        byte[] data = zf.getInputStream(e).readAllBytes();
        if (e.getName().equals("resources.arsc")) remapTable(data);
        else if (data.length > 8 && u16(data, 0) == 0x0003 && (e.getName().endsWith(".xml"))) remapXml(data);
        ZipEntry ne = new ZipEntry(e.getName());
        ne.setMethod(e.getMethod());
        // ZipOutputStream needs CRC and sizes before a STORED entry is written; the original
        // method is kept so stored entries stay stored.
        if (e.getMethod() == ZipEntry.STORED) {
          CRC32 crc = new CRC32();
          crc.update(data);
          ne.setCrc(crc.getValue());
          ne.setSize(data.length);
          ne.setCompressedSize(data.length);
        }
        zo.putNextEntry(ne);
        zo.write(data);
        zo.closeEntry();
      }
    }
    Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
  }

  static void remapTable(byte[] b) {
    // Walks the top-level chunks after the table header (its size at offset 2) up to the total
    // size at offset 4.
    int pos = u16(b, 2), size = u32(b, 4);
    while (pos < size) {
      int ct = u16(b, pos), cs = u32(b, pos + 4);
      // Chunks of type 0x0200 whose id field (offset 8) is 0x7f are the app package and get
      // remapped.
      if (ct == 0x0200 && u32(b, pos + 8) == 0x7f) remapPackage(b, pos);
      pos += cs;
    }
  }

  static void remapPackage(byte[] b, int start) {
    // hdr is the package header size, size the whole package chunk length.
    int hdr = u16(b, start + 2), size = u32(b, start + 4);
    // type string pool: type id N is string N-1, so swap the string offsets too
    int sp = start + u32(b, start + 268);
    int spHdr = u16(b, sp + 2), count = u32(b, sp + 8);
    // Clears bit 0 of the pool's flags word, since the strings are no longer in their written
    // order.
    put32(b, sp + 16, u32(b, sp + 16) & ~1); // not sorted any more
    int[] offs = new int[count];
    // All offsets are copied before any is written, so each swap reads the original offsets.
    for (int i = 0; i < count; i++) offs[i] = u32(b, sp + spHdr + 4 * i);
    for (int i = 0; i < count; i++) {
      Integer to = typeSwap.get(i + 1);
      // String i belongs to type id i+1, so with {1=3, 3=1} the offsets of strings 0 and 2 trade
      // places; a target beyond the pool is skipped.
      if (to != null && to - 1 < count) put32(b, sp + spHdr + 4 * (to - 1), offs[i]);
    }
    // Walks the chunks inside the package, starting right after its header.
    int pos = start + hdr;
    while (pos < start + size) {
      int ct = u16(b, pos), ch = u16(b, pos + 2), cs = u32(b, pos + 4);
      if (ct == 0x0202 || ct == 0x0201) {
        // Byte 8 of these chunks holds the type id, which is swapped in place.
        Integer to = typeSwap.get(b[pos + 8] & 0xff);
        if (to != null) b[pos + 8] = (byte) (int) to;
      }
      if (ct == 0x0201) {
        // Only dense entry tables are handled; the sparse flag ends the run.
        if ((b[pos + 9] & 0x01) != 0) throw new IllegalStateException("sparse type chunk: not written by aapt1");
        // n is the entry count, entries the absolute start of the entry data; the offset table
        // follows the chunk header.
        int n = u32(b, pos + 12), entries = pos + u32(b, pos + 16);
        for (int i = 0; i < n; i++) {
          int off = u32(b, pos + ch + 4 * i);
          // An offset of 0xFFFFFFFF (read as -1) marks an absent entry.
          if (off == -1) continue;
          int e = entries + off, esize = u16(b, e), eflags = u16(b, e + 2);
          // Map entry: parent id at e+8, count at e+12, then 12-byte maps after the entry header,
          // each an attr name id followed by a value.
          if ((eflags & 0x0001) != 0) { // map entry: parent, count, then ResTable_map {name, Res_value}
            remapRef(b, e + 8);
            int mc = u32(b, e + 12);
            for (int m = 0; m < mc; m++) {
              int mp = e + esize + 12 * m;
              remapRef(b, mp);
              remapValue(b, mp + 4);
            }
          } else {
            // A plain entry's value follows its header directly.
            remapValue(b, e + esize);
          }
        }
      }
      pos += cs;
    }
  }

  static void remapXml(byte[] b) {
    // Same chunk walk as remapTable, starting after the file header.
    int pos = u16(b, 2), size = u32(b, 4);
    while (pos < size) {
      int ct = u16(b, pos), ch = u16(b, pos + 2), cs = u32(b, pos + 4);
      if (ct == 0x0180) { // resource map: attr ids of the attribute names
        // Each 32-bit word of this chunk is an attr id and is remapped.
        for (int p = pos + ch; p < pos + cs; p += 4) remapRef(b, p);
      } else if (ct == 0x0102) { // start element
        int ext = pos + ch;
        // From the element extension: offset, size and count of its attributes.
        int aStart = u16(b, ext + 8), aSize = u16(b, ext + 10), aCount = u16(b, ext + 12);
        // Each attribute's typed value starts 12 bytes into the attribute record.
        for (int i = 0; i < aCount; i++) remapValue(b, ext + aStart + i * aSize + 12);
      } else if (ct == 0x0104) { // cdata
        // The typed value follows a 4-byte field after the chunk header.
        remapValue(b, pos + ch + 4);
      }
      pos += cs;
    }
  }

  // ---------------------------------------------------------------- R.java filtering

  static String filterRJava(String src, Set<String> keep) {
    // Comments are removed first; with them gone each field declaration sits on its own line for
    // the line-based filter below.
    src = src.replaceAll("(?s)/\\*\\*.*?\\*/", ""); // javadoc of every field: most of the size
    StringBuilder out = new StringBuilder();
    Pattern cls = Pattern.compile("^\\s*public static final class (\\w+) \\{");
    Pattern fld = Pattern.compile("^\\s*public static final int(\\[\\])? (\\w+)\\s*=");
    String type = null;
    boolean skipping = false;
    // Line by line: type follows the current inner class, and a field survives only when
    // "type/name" is in keep, e.g. "attr/actionBarSize".
    for (String line : src.split("\n")) {
      if (skipping) {
        if (line.contains("};")) skipping = false;
        continue;
      }
      Matcher c = cls.matcher(line);
      if (c.find()) type = c.group(1);
      Matcher f = fld.matcher(line);
      if (f.find() && type != null) {
        if (!keep.contains(type + "/" + f.group(2))) {
          // A dropped array spanning several lines starts skipping until its closing "};"; a
          // one-line array is dropped alone.
          if (f.group(1) != null && !line.contains("};")) skipping = true;
          continue;
        }
      }
      // Lines other than fields, class headers and braces included, are kept unless blank, so a
      // class with no kept fields remains empty.
      if (line.isBlank()) continue;
      out.append(line).append('\n');
    }
    return out.toString();
  }

  // ---------------------------------------------------------------- R.java styleable fix-up

  static String addStyleableAttrs(String src, Map<String, Set<String>> removed, Map<String, Integer> ids) {
    for (Map.Entry<String, Set<String>> e : removed.entrySet()) {
      // The styleable name is sanitized the way R.java names its array.
      String st = sanitize(e.getKey());
      Pattern arr = Pattern.compile("(public static final int\\[\\] " + Pattern.quote(st) + " = \\{)([^}]*)(\\};)");
      Matcher m = arr.matcher(src);
      if (!m.find()) continue;
      List<Integer> vals = new ArrayList<>();
      // Array values are parsed as hex after cutting the first two characters, i.e. they must be
      // written as 0x....
      for (String x : m.group(2).split(",")) if (!x.isBlank()) vals.add((int) Long.parseLong(x.trim().substring(2), 16));
      // index fields of this styleable
      Pattern idx = Pattern.compile("public static final int " + Pattern.quote(st) + "_(\\w+)\\s*=\\s*(\\d+);");
      Matcher im = idx.matcher(src);
      Map<String, Integer> nameToId = new LinkedHashMap<>();
      while (im.find()) {
        int i = Integer.parseInt(im.group(2));
        // Old indices map each index field name to the id it pointed at, so positions can be
        // recomputed after sorting.
        if (i < vals.size()) nameToId.put(im.group(1), vals.get(i));
      }
      for (String a : e.getValue()) {
        Integer id = ids.get(a);
        if (id == null) continue;
        // A restored framework attr gets the index field name android_NAME, e.g. android_lStar.
        nameToId.put("android_" + a, id);
        vals.add(id);
      }
      // Ids are deduplicated and sorted as unsigned values, so a framework id (type 0x01) lands
      // ahead of the 0x7f ids; e.g. old Foo_x=0, Foo_y=1 become Foo_android_lStar=0, Foo_x=1,
      // Foo_y=2.
      List<Integer> sorted = vals.stream().distinct().sorted(Comparator.comparingLong(x -> x & 0xffffffffL)).collect(Collectors.toList());
      String newArr = sorted.stream().map(x -> String.format("0x%08x", x)).collect(Collectors.joining(", "));
      // Only the array body between the braces is replaced.
      src = src.substring(0, m.start(2)) + "\n            " + newArr + "\n        " + src.substring(m.end(2));
      // rewrite the index fields
      StringBuilder out = new StringBuilder();
      Matcher im2 = idx.matcher(src);
      int last = 0;
      Set<String> written = new HashSet<>();
      int insertAt = -1;
      while (im2.find()) {
        out.append(src, last, im2.start());
        Integer id = nameToId.get(im2.group(1));
        // Each existing index field is rewritten with the id's position in the sorted array; the
        // written form has no spaces, which the index pattern still matches on a later call.
        out.append("public static final int ").append(st).append('_').append(im2.group(1)).append('=').append(sorted.indexOf(id)).append(';');
        written.add(im2.group(1));
        last = im2.end();
        // insertAt ends up just after the last rewritten index field, where new fields are added.
        insertAt = out.length();
      }
      out.append(src.substring(last));
      String res = out.toString();
      StringBuilder add = new StringBuilder();
      // Only names not already present as fields, i.e. the restored android_ attrs, get new index
      // fields.
      for (Map.Entry<String, Integer> n : nameToId.entrySet()) {
        if (written.contains(n.getKey())) continue;
        add.append("\n        public static final int ").append(st).append('_').append(n.getKey()).append('=').append(sorted.indexOf(n.getValue())).append(';');
      }
      if (insertAt < 0) {
        // no index fields were written: put them right after the array
        Matcher m2 = arr.matcher(res);
        m2.find();
        insertAt = m2.end();
      }
      src = res.substring(0, insertAt) + add + res.substring(insertAt);
    }
    return src;
  }
}
