/*
 * Defines the vars of the Clojure namespace tvm-clj.jni when the class is initialized. __init0
 * first fills the static const fields with the in-ns var, the namespace symbols, each target var
 * and its metadata map. load then uses those fields to switch namespace, run the loading step and
 * bind each var's root to a function object. The static block fixes this order and wraps load in a
 * pushed namespace and class-loader binding, which it pops even when load throws.
 */
package syriren;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class jni__init {
	
	/**
	 * Holds clojure.core/in-ns, which load calls with const__1 to make tvm-clj.jni the current
	 * namespace.
	 */
	public static Var const__0;
	public static AFn const__1;
	public static AFn const__2;
	public static Var const__3;
	/**
	 * Each metadata map like this one pairs with the Var field declared just before it and records
	 * arglists, source line, column and file name; load attaches it with setMeta before binding
	 * that var's root.
	 */
	public static AFn const__11;
	public static Var const__12;
	public static AFn const__15;
	public static Var const__16;
	public static AFn const__19;
	public static Var const__20;
	public static AFn const__23;
	public static Var const__24;
	public static AFn const__27;
	public static Var const__28;
	public static AFn const__31;
	public static Var const__32;
	public static AFn const__35;
	public static Var const__36;
	public static AFn const__39;
	public static Var const__40;
	public static AFn const__43;
	public static Var const__44;
	public static AFn const__47;

	static{
		// Must run before load, since every const field stays null until __init0 assigns it.
		__init0();
		// Pushes thread bindings for the current namespace and the loader, taken from this class's
		// own class loader, so the in-ns call inside load changes only this thread's binding.
		clojure.lang.Compiler.pushNSandLoader(RT.classForName("syriren.jni__init").getClassLoader());
		try
		{
			load();
		}
		finally
		{
			// Restores the bindings pushed above whether load completes or throws, so the caller's
			// current namespace is the same afterwards.
			Var.popThreadBindings();
		}
	}
	

	public static void load(){
		((IFn)const__0.getRawRoot()).invoke(const__1);
		new jni$loading__6434__auto____180().invoke();
		// The transaction is skipped only when the namespace being loaded is clojure.core itself;
		// here const__1 and const__2 are different symbols, so it runs.
		if(!const__1.equals(const__2))
		{
			try
			{
				// runInTransaction declares the checked Exception, so any failure is rethrown
				// through sneakyThrow unchanged instead of being wrapped.
				LockingTransaction.runInTransaction(new jni$fn__182());
			}
			catch(Exception e)
			{
				throw clojure.lang.Util.sneakyThrow(e);
			}
		}
		// The ten setMeta and bindRoot pairs below all follow one pattern: the metadata goes on
		// first, then the root becomes a new function instance, so each var carries its arglists
		// by the time it holds a value.
		const__3.setMeta((IPersistentMap)const__11);
		const__3.bindRoot(new jni$lib_filename());
		const__12.setMeta((IPersistentMap)const__15);
		const__12.bindRoot(new jni$filepath());
		const__16.setMeta((IPersistentMap)const__19);
		const__16.bindRoot(new jni$relpath());
		const__20.setMeta((IPersistentMap)const__23);
		const__20.bindRoot(new jni$os_name_and_arch());
		const__24.setMeta((IPersistentMap)const__27);
		const__24.bindRoot(new jni$native_path());
		const__28.setMeta((IPersistentMap)const__31);
		const__28.bindRoot(new jni$build_java_stub());
		const__32.setMeta((IPersistentMap)const__35);
		const__32.bindRoot(new jni$build_jni_lib());
		const__36.setMeta((IPersistentMap)const__39);
		const__36.bindRoot(new jni$install_jni_lib());
		const__40.setMeta((IPersistentMap)const__43);
		const__40.bindRoot(new jni$build_and_install_jni_lib());
		const__44.setMeta((IPersistentMap)const__47);
		const__44.bindRoot(new jni$_main());
	}

	public static void __init0(){
		// RT.var interns each var in its namespace, creating it if absent, so load can bind roots
		// without any earlier definition.
		const__0 = ((Var)RT.var("clojure.core", "in-ns"));
		const__1 = Symbol.intern(null, "tvm-clj.jni");
		const__2 = Symbol.intern(null, "clojure.core");
		const__3 = (Var)RT.var("tvm-clj.jni", "lib-filename");
		const__11 = ((AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "libname"))})), RT.keyword(null, "line"), Integer.valueOf(8), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "syriren/jni.clj"}));
		const__12 = (Var)RT.var("tvm-clj.jni", "filepath");
		// An arglists of [& parts] marks filepath, and relpath below, as variadic; the
		// zero-argument entries further down use an empty Tuple instead.
		const__15 = ((AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "parts"))})), RT.keyword(null, "line"), Integer.valueOf(11), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "syriren/jni.clj"}));
		const__16 = (Var)RT.var("tvm-clj.jni", "relpath");
		const__19 = ((AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "parts"))})), RT.keyword(null, "line"), Integer.valueOf(14), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "syriren/jni.clj"}));
		const__20 = (Var)RT.var("tvm-clj.jni", "os-name-and-arch");
		const__23 = ((AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), Integer.valueOf(19), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "syriren/jni.clj"}));
		const__24 = (Var)RT.var("tvm-clj.jni", "native-path");
		const__27 = ((AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), Integer.valueOf(32), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "syriren/jni.clj"}));
		const__28 = (Var)RT.var("tvm-clj.jni", "build-java-stub");
		const__31 = ((AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), Integer.valueOf(36), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "syriren/jni.clj"}));
		const__32 = (Var)RT.var("tvm-clj.jni", "build-jni-lib");
		const__35 = ((AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), Integer.valueOf(41), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "syriren/jni.clj"}));
		const__36 = (Var)RT.var("tvm-clj.jni", "install-jni-lib");
		const__39 = ((AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), Integer.valueOf(60), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "syriren/jni.clj"}));
		const__40 = (Var)RT.var("tvm-clj.jni", "build-and-install-jni-lib");
		const__43 = ((AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), Integer.valueOf(69), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "syriren/jni.clj"}));
		const__44 = (Var)RT.var("tvm-clj.jni", "-main");
		// The arglists [& args] lets -main accept any number of arguments, including none.
		const__47 = ((AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "args"))})), RT.keyword(null, "line"), Integer.valueOf(75), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "syriren/jni.clj"}));
	}
}
