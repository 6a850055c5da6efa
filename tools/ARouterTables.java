// Build helper, run by Maven after kotlinc and javac: ARouter's annotation processor (arouter-compiler) makes the
// route tables and @Autowired injectors. The classes that carry @Route/@Autowired are Kotlin, which javac's
// processors never see as sources, so javac reads them compiled, by name (-proc:only), and the generated
// sources are then compiled into the classes folder.
// usage: java -cp <compile class path> tools/ARouterTables.java <list of class names or .java paths> <generated-source dir> <classes dir>
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import javax.tools.*;

public class ARouterTables {
  public static void main(String[] a) throws Exception {
    List<String> names = Files.readAllLines(Paths.get(a[0])).stream().map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());
    Path gen = Paths.get(a[1]), classes = Paths.get(a[2]);
    if (names.isEmpty()) return;
    Files.createDirectories(gen);
    String cp = classes + java.io.File.pathSeparator + System.getProperty("java.class.path");
    JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
    List<String> opts = List.of("-proc:only", "-AAROUTER_MODULE_NAME=app", "-s", gen.toString(), "-classpath", cp, "-nowarn",
        // AutowiredProcessor first: RouteProcessor also claims @Autowired, and a claimed annotation reaches no later processor
        "-processor", "com.alibaba.android.arouter.compiler.processor.AutowiredProcessor,com.alibaba.android.arouter.compiler.processor.RouteProcessor,com.alibaba.android.arouter.compiler.processor.InterceptorProcessor");
    StandardJavaFileManager files = javac.getStandardFileManager(null, null, null);
    List<String> sources = names.stream().filter(n -> n.endsWith(".java")).collect(Collectors.toList());
    names = names.stream().filter(n -> !n.endsWith(".java")).collect(Collectors.toList());
    if (!javac.getTask(null, files, null, opts, names, files.getJavaFileObjectsFromStrings(sources)).call()) throw new IllegalStateException("ARouter processor failed");
    List<String> srcs;
    // an injector the tree already holds (X$$ARouter$$Autowired.kt, copied to build-src) is built once, from the tree
    Path tree = classes.resolveSibling("build-src");
    try (Stream<Path> s = Files.walk(gen)) { srcs = s.filter(p -> p.toString().endsWith(".java"))
        .filter(p -> !Files.exists(tree.resolve(gen.relativize(p).toString().replaceAll("\\.java$", ".kt")))).map(Path::toString).collect(Collectors.toList()); }
    List<String> args = new ArrayList<>(List.of("-d", classes.toString(), "-classpath", cp, "-nowarn", "-proc:none"));
    args.addAll(srcs);
    if (javac.run(null, null, null, args.toArray(new String[0])) != 0) throw new IllegalStateException("compiling ARouter tables failed");
    System.out.printf("[arouter] %d classes routed, %d tables written%n", names.size(), srcs.size());
  }
}
