/*
 * Builds a JNI library for the TVM C runtime API with JavaCPP and installs it under a per-platform
 * native directory. The entry point loads syriren.jni__init, then applies the var
 * tvm-clj.jni/-main, which ignores its arguments and runs build-and-install-jni-lib. That function
 * runs build-java-stub, build-jni-lib and install-jni-lib in order, and each step needs the one
 * before it. The stub step writes and compiles runtime.java into target/jni, the library step
 * needs those classes on its classpath, and the install step copies the resulting library out. The
 * functions look each other up through vars each time they are called.
 */
package syriren;

import clojure.lang.AFunction;
import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import javax.tools.ToolProvider;
import org.bytedeco.javacpp.Loader;
import org.bytedeco.javacpp.tools.Builder;

public class jni
{
	public static void main(String[] args)
	{
		// The init class is loaded before the -main var is read, because getRawRoot returns
		// whatever root the var holds at that moment.
		RT.classForName("syriren.jni__init");
		((IFn)RT.var("tvm-clj.jni", "-main").getRawRoot()).applyTo(RT.seq(args));
	}
}

final class jni$loading__6434__auto____180 extends AFunction
{
	public static final Var const__0 = RT.var("clojure.core", "refer");
	public static final AFn const__1 = Symbol.intern(null, "clojure.core");

	public Object invoke()
	{
		// Compiler.LOADER is bound to this class's loader only for the refer call, and the finally
		// block pops the binding even if refer throws.
		Var.pushThreadBindings(RT.mapUniqueKeys(new Object[]{Compiler.LOADER, this.getClass().getClassLoader()}));
		try
		{
			return ((IFn)const__0.getRawRoot()).invoke(const__1);
		}
		finally
		{
			Var.popThreadBindings();
		}
	}
}

final class jni$fn__182 extends AFunction
{
	public static final Var const__0 = RT.var("clojure.core", "commute");
	public static final Var const__1 = RT.var("clojure.core", "*loaded-libs*");
	public static final Var const__2 = RT.var("clojure.core", "conj");
	public static final AFn const__3 = Symbol.intern(null, "tvm-clj.jni");

	public Object invoke()
	{
		// commute conjoins the tvm-clj.jni symbol onto the *loaded-libs* ref.
		return ((IFn)const__0.getRawRoot()).invoke(const__1.get(), const__2.getRawRoot(), const__3);
	}
}

final class jni$lib_filename extends AFunction
{
	public Object invoke(Object libname)
	{
		// The platform's prefix and suffix are added, so "jniruntime" becomes "libjniruntime.so"
		// on Linux.
		return System.mapLibraryName((String)libname);
	}
}

final class jni$filepath extends RestFn
{
	public static final Var const__0 = RT.var("clojure.core", "apply");
	public static final Var const__1 = RT.var("clojure.core", "str");
	public static final Var const__2 = RT.var("clojure.core", "interpose");

	public int getRequiredArity()
	{
		return 0;
	}

	public Object doInvoke(Object parts)
	{
		// The parts are joined with the platform separator, so ("a" "b" "c") gives "a/b/c", and no
		// parts gives an empty string. A nil part prints as nothing, so (nil "include") gives
		// "/include".
		return ((IFn)const__0.getRawRoot()).invoke(const__1.getRawRoot(), ((IFn)const__2.getRawRoot()).invoke(File.separator, parts));
	}
}

final class jni$relpath extends RestFn
{
	public static final Var const__0 = RT.var("clojure.core", "apply");
	public static final Var const__1 = RT.var("tvm-clj.jni", "filepath");

	public int getRequiredArity()
	{
		return 0;
	}

	public Object doInvoke(Object parts)
	{
		// user.dir becomes the first part, so ("target" "jni") yields "<cwd>/target/jni".
		return ((IFn)const__0.getRawRoot()).invoke(const__1.getRawRoot(), System.getProperty("user.dir"), parts);
	}
}

final class jni$os_name_and_arch extends AFunction
{
	public Object invoke()
	{
		// This is JavaCPP's platform name, such as linux-x86_64, and it names the install
		// subdirectory.
		return Loader.getPlatform();
	}
}

final class jni$native_path extends AFunction
{
	public static final Var const__0 = RT.var("tvm-clj.jni", "relpath");
	public static final Var const__1 = RT.var("tvm-clj.jni", "os-name-and-arch");

	public Object invoke()
	{
		// The result has the form <cwd>/native/<platform>.
		return ((IFn)const__0.getRawRoot()).invoke("native", ((IFn)const__1.getRawRoot()).invoke());
	}
}

final class jni$build_java_stub extends AFunction
{
	public static final Var const__0 = RT.var("tvm-clj.jni", "relpath");
	public static final Var const__1 = RT.var("tvm-clj.jni", "filepath");

	public Object invoke()
	{
		String classpath = System.getProperty("java.class.path");
		// build-jni-lib and install-jni-lib use this same directory.
		String output = (String)((IFn)const__0.getRawRoot()).invoke("target", "jni");
		try
		{
			// Builder generates Java source for the preset class. If TVM_HOME is unset, the
			// include path becomes "/include".
			new Builder().classPaths(classpath).outputDirectory(output)
				.property("platform.includepath", (String)((IFn)const__1.getRawRoot()).invoke(System.getenv("TVM_HOME"), "include"))
				.classesOrPackages("syriren.presets.runtime").build();
		}
		catch(Exception e)
		{
			// sneakyThrow rethrows the checked exception unchanged, without declaring it.
			throw Util.sneakyThrow(e);
		}
		// The generated syriren/runtime.java is compiled into the output directory. Null streams
		// mean System.in, out and err. The compiler's exit code, 0 on success, is returned.
		return ToolProvider.getSystemJavaCompiler().run(null, null, null, "-cp", classpath, "-d", output,
			(String)((IFn)const__1.getRawRoot()).invoke(output, "syriren", "runtime.java"));
	}
}

final class jni$build_jni_lib extends AFunction
{
	public static final Var const__0 = RT.var("tvm-clj.jni", "relpath");
	public static final Var const__1 = RT.var("tvm-clj.jni", "filepath");

	public Object invoke()
	{
		String output = (String)((IFn)const__0.getRawRoot()).invoke("target", "jni");
		String tvm = System.getenv("TVM_HOME");
		try
		{
			// output is appended to the classpath so Builder can find the syriren.runtime classes
			// compiled by build-java-stub.
			return new Builder().classPaths(System.getProperty("java.class.path") + File.pathSeparator + output).outputDirectory(output)
				.property("platform.includepath", (String)((IFn)const__1.getRawRoot()).invoke(tvm, "include"))
				.property("platform.linkpath", (String)((IFn)const__1.getRawRoot()).invoke(tvm, "lib"))
				.classesOrPackages("syriren.runtime").build();
		}
		catch(Exception e)
		{
			throw Util.sneakyThrow(e);
		}
	}
}

final class jni$install_jni_lib extends AFunction
{
	public static final Var const__0 = RT.var("tvm-clj.jni", "relpath");
	public static final Var const__1 = RT.var("tvm-clj.jni", "lib-filename");
	public static final Var const__2 = RT.var("tvm-clj.jni", "native-path");

	public Object invoke()
	{
		// The library is looked up in target/jni and installed under this same mapped name.
		Object name = ((IFn)const__1.getRawRoot()).invoke("jniruntime");
		File dir = new File((String)((IFn)const__2.getRawRoot()).invoke());
		// mkdirs creates any missing parents, and its return value is ignored, so an existing
		// directory is fine.
		dir.mkdirs();
		File installed = new File(dir, (String)name);
		try
		{
			// REPLACE_EXISTING lets a rerun overwrite a library installed earlier.
			Files.copy(new File((String)((IFn)const__0.getRawRoot()).invoke("target", "jni", name)).toPath(), installed.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		catch(Exception e)
		{
			throw Util.sneakyThrow(e);
		}
		return installed.getPath();
	}
}

final class jni$build_and_install_jni_lib extends AFunction
{
	public static final Var const__0 = RT.var("tvm-clj.jni", "build-java-stub");
	public static final Var const__1 = RT.var("tvm-clj.jni", "build-jni-lib");
	public static final Var const__2 = RT.var("tvm-clj.jni", "install-jni-lib");

	/**
	 * The stub must be compiled before the library is built, and the library built before it is
	 * installed. Only the install path is returned.
	 */
	public Object invoke()
	{
		((IFn)const__0.getRawRoot()).invoke();
		((IFn)const__1.getRawRoot()).invoke();
		return ((IFn)const__2.getRawRoot()).invoke();
	}
}

final class jni$_main extends RestFn
{
	public static final Var const__0 = RT.var("tvm-clj.jni", "build-and-install-jni-lib");

	public int getRequiredArity()
	{
		return 0;
	}

	public Object doInvoke(Object args)
	{
		// The arguments are ignored.
		return ((IFn)const__0.getRawRoot()).invoke();
	}
}
