/*
 * Tests ClinitRenamer by reading a class's bytecode through it with ASM, listing the method names
 * of the rewritten class, and loading that class in its own class loader. With the prefix init, a
 * static initializer must move to a private static method init0 and still set its field when the
 * class loads. A class with no static initializer must not gain a <clinit>.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

public class ClinitRenamerTest {
	public static class WithInitializer {
		public static int value;

		static {
			value = 42;
		}
	}

	static class WithoutInitializer {
		int value;
	}

	@Test
	public void staticInitializerMovesToPrefixedMethodAndStillRuns() throws Exception {
		byte[] renamed = rename(WithInitializer.class);

		// Order is constructor, the moved body as init0, then a new <clinit>; since value still
		// reads 42 below, that <clinit> must reach the moved code.
		assertEquals(List.of("<init>", "init0", "<clinit>"), methodNames(renamed));
		Class<?> loaded = load(WithInitializer.class.getName(), renamed);
		Method moved = loaded.getDeclaredMethod("init0");
		assertEquals(Modifier.PRIVATE | Modifier.STATIC, moved.getModifiers());
		// Class.forName with true has already initialized the class, so 42 shows the relocated
		// initializer body ran.
		assertEquals(42, loaded.getDeclaredField("value").getInt(null));
	}

	@Test
	public void classWithoutStaticInitializerGetsNone() throws Exception {
		assertEquals(List.of("<init>"), methodNames(rename(WithoutInitializer.class)));
	}

	private static byte[] rename(Class<?> type) throws IOException {
		// COMPUTE_FRAMES has ASM recompute stack map frames for the rewritten methods; ClassReader
		// given a class name reads the original bytes from the classpath.
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_FRAMES);
		new ClassReader(type.getName()).accept(new ClinitRenamer("init", writer), 0);
		return writer.toByteArray();
	}

	private static List<String> methodNames(byte[] classFile) {
		List<String> names = new ArrayList<>();
		new ClassReader(classFile).accept(new ClassVisitor(Opcodes.ASM9) {
			@Override
			public MethodVisitor visitMethod(int access, String name, String descriptor,
					String signature, String[] exceptions) {
				names.add(name);
				// Returning null skips each method's body, so only names are collected, in the
				// order the class file lists them.
				return null;
			}
		}, 0);
		return names;
	}

	private static Class<?> load(String name, byte[] classFile) throws ClassNotFoundException {
		// With a null parent only the bootstrap loader is consulted, so the test class is never
		// found on the classpath and must be defined from the renamed bytes.
		ClassLoader loader = new ClassLoader(null) {
			@Override
			protected Class<?> findClass(String className) throws ClassNotFoundException {
				// Any other name fails here; java.* types come from the bootstrap loader before
				// findClass is asked.
				if (!className.equals(name)) {
					throw new ClassNotFoundException(className);
				}
				return defineClass(className, classFile, 0, classFile.length);
			}
		};
		return Class.forName(name, true, loader);
	}
}
