/*
 * Tests the path helpers and the full build through the tvm-clj.jni vars, expecting Linux on
 * x86_64 or arm64.
 */
package syriren;

import clojure.lang.IFn;
import clojure.lang.RT;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class jniTest
{
	static
	{
		RT.classForName("syriren.jni__init");
	}

	static Object call(String name, Object... args)
	{
		// Varargs become a seq, so call("filepath", "a", "b") applies filepath to two parts.
		return ((IFn)RT.var("tvm-clj.jni", name).getRawRoot()).applyTo(RT.seq(args));
	}

	@Test
	public void pathsFollowThisPlatform()
	{
		String cwd = System.getProperty("user.dir");
		assertEquals("libjniruntime.so", call("lib-filename", "jniruntime"));
		assertEquals("a/b/c", call("filepath", "a", "b", "c"));
		assertEquals(cwd + "/target/jni", call("relpath", "target", "jni"));
		assertTrue(((String)call("os-name-and-arch")).matches("linux-(x86_64|arm64)"));
		assertEquals(cwd + "/native/" + call("os-name-and-arch"), call("native-path"));
	}

	@Test
	public void mainBuildsAndInstallsTheLibrary() throws Exception
	{
		File lib = new File((String)call("native-path"), "libjniruntime.so");
		// Deleting the library first makes the assertion prove that main wrote a fresh copy.
		lib.delete();
		jni.main(new String[0]);
		// ISO-8859-1 maps each byte to one char, so the exported JNI symbol name can be found as a
		// substring of the binary.
		assertTrue(new String(Files.readAllBytes(lib.toPath()), "ISO-8859-1").contains("Java_syriren_runtime_TVMGetLastError"));
	}
}
