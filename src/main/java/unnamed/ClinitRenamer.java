package unnamed;

import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

/**
 * ClinitRenamer renames every static initializer method (<clinit>) of a class to the given prefix followed by a counter,
 * and creates a single <clinit> method that calls all the renamed methods.
 */

public class ClinitRenamer extends ClassVisitor {
    private MethodVisitor clinitWriter;
    private final String prefix;
    private String className;
    private int counter;

    /**
     * Constructor to initialize the ClinitRenamer with a prefix for renamed methods.
     *
     * @param prefix A string to prefix renamed static initializer methods.
     * @param classVisitor Visitor reference to handle further visiting of class structure.
     */
    public ClinitRenamer(String prefix, ClassVisitor classVisitor) {
        this(Opcodes.ASM7, prefix, classVisitor);
    }

    protected ClinitRenamer(int api, String prefix, ClassVisitor classVisitor) {
        super(api, classVisitor);
        this.prefix = prefix;
    }

    @Override
    public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
        super.visit(version, access, name, signature, superName, interfaces);
        // visitMethod uses className in the static calls, so visit must run before any method is
        // visited.
        this.className = name;
    }

    @Override
    public void visitEnd() {
        // Null when the class had no static initializer. In that case no combined one is added.
        if (this.clinitWriter != null) {
            // Finish the combined <clinit> with a RETURN instruction
            this.clinitWriter.visitInsn(Opcodes.RETURN);
            // Called after the final instruction, closing the combined method before the class
            // ends.
            this.clinitWriter.visitMaxs(0, 0);
        }

        super.visitEnd();
    }

    @Override
    public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {  
        MethodVisitor methodVisitor;
        // Handle renaming if the method is a static initializer
        if ("<clinit>".equals(name)) {
            // Post-increment numbers the copies from zero. With prefix "init", the first
            // initializer becomes init0 and the next init1.
            String renamedName = this.prefix + this.counter++;
            
            // Create a new private static method for renamed <clinit>
            methodVisitor = super.visitMethod(Opcodes.ACC_PRIVATE | Opcodes.ACC_STATIC, renamedName, descriptor, signature, exceptions);
            
            // Create the combined <clinit> only once
            if (this.clinitWriter == null) {
                // The combined initializer stays open across later method visits. Its calls appear
                // in the order the originals were visited.
                this.clinitWriter = super.visitMethod(Opcodes.ACC_PRIVATE | Opcodes.ACC_STATIC, name, descriptor, null, null);
            }
            
            // Add a static call to the renamed method in the combined <clinit>
            this.clinitWriter.visitMethodInsn(Opcodes.INVOKESTATIC, this.className, renamedName, descriptor, false);
        } else {
            // Visit the method normally if it's not a static initializer
            methodVisitor = super.visitMethod(access, name, descriptor, signature, exceptions);
        }

        return methodVisitor;
    }
}
