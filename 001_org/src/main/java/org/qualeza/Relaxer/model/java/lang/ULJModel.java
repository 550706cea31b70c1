/*
 * Turns LJClass and LJInterface models into Java source text held in a StringBuffer. Both getCode
 * methods write the parts in one fixed order: package line, imports, Javadoc comment, modifiers
 * and header, then members. The shared helpers each append one part. _makeMethod serves classes
 * and interfaces, and its declaration flag picks between ending a body-less method with ";" and
 * giving it empty braces. Method bodies are re-indented by _makeBody from "@" prefixes rather than
 * copied as written.
 */
package org.qualeza.Relaxer.model.java.lang;

/**
 * Prints the Java source model as source text. Indentation is four spaces a level; in a method
 * body each leading "@" of a line adds one level.
 */
public final class ULJModel {

    private static final String INDENT = "    ";

    private ULJModel() {
    }

    /**
     * The source of a class: package line, imports, class comment, fields, then methods.
     */
    public static String getCode(LJClass ljClass) {
        StringBuffer buffer = new StringBuffer();
        _makePackage(ljClass.getPackageName(), buffer);
        _makeImports(ljClass.getImportPackages(), buffer);
        _makeClassComment(ljClass.getDescription(), ljClass.getVersion(),
                          ljClass.getAuthor(), buffer);
        _makeModifier(ljClass.getAccessMode(), buffer);
        buffer.append("class ");
        buffer.append(ljClass.getName());
        if (ljClass.getParentClass() != null) {
            buffer.append(" extends ");
            buffer.append(ljClass.getParentClass().getName());
        }
        LJInterface[] interfaces = ljClass.getImplementsInterfaces();
        if (interfaces.length > 0) {
            buffer.append(" implements ");
            _makeNames(interfaces, buffer);
        }
        buffer.append(" {\n");

        // A blank line separates the header from the fields only when there is at least one field.
        LJAttribute[] attributes = ljClass.getAttributes();
        if (attributes.length > 0) {
            buffer.append("\n");
        }
        for (int i = 0; i < attributes.length; i++) {
            _makeAttribute(attributes[i], buffer);
        }

        // getMembers includes constructors as well as methods, in the order added; declaration is
        // false, so a class method with no body is printed with empty braces.
        LJMethod[] methods = ljClass.getMembers();
        for (int i = 0; i < methods.length; i++) {
            buffer.append("\n");
            _makeMethod(ljClass.getName(), methods[i], false, buffer);
        }
        buffer.append("}\n");
        return new String(buffer);
    }

    /**
     * The source of an interface: package line, imports, comment, then the method declarations.
     */
    public static String getCode(LJInterface ljInterface) {
        StringBuffer buffer = new StringBuffer();
        _makePackage(ljInterface.getPackageName(), buffer);
        _makeImports(ljInterface.getImportPackages(), buffer);
        // An interface comment carries only the description, so the @version and @author tags
        // never appear here.
        _makeClassComment(ljInterface.getDescription(), null, null, buffer);
        _makeModifier(ljInterface.getAccessMode(), buffer);
        buffer.append("interface ");
        buffer.append(ljInterface.getName());
        LJInterface[] parents = ljInterface.getParentInterfaces();
        if (parents.length > 0) {
            buffer.append(" extends ");
            _makeNames(parents, buffer);
        }
        buffer.append(" {\n");
        LJMethod[] methods = ljInterface.getMethods();
        for (int i = 0; i < methods.length; i++) {
            buffer.append("\n");
            // declaration is true, so a method with no implementation is printed as a declaration
            // ending in ";".
            _makeMethod(ljInterface.getName(), methods[i], true, buffer);
        }
        buffer.append("}\n");
        return new String(buffer);
    }

    private static void _makePackage(String packageName, StringBuffer buffer) {
        if (packageName != null) {
            buffer.append("package ");
            buffer.append(packageName);
            buffer.append(";\n\n");
        }
    }

    private static void _makeImports(String[] imports, StringBuffer buffer) {
        for (int i = 0; i < imports.length; i++) {
            buffer.append("import ");
            buffer.append(imports[i]);
            buffer.append(";\n");
        }
        // The blank line after the imports is written only when there was at least one import.
        if (imports.length > 0) {
            buffer.append("\n");
        }
    }

    private static void _makeClassComment(String description, String version,
                                          String author, StringBuffer buffer) {
        // With no description, version or author, no comment block is written at all.
        if (description == null && version == null && author == null) {
            return;
        }
        buffer.append("/**\n");
        if (description != null) {
            _makeCommentText(description, "", buffer);
        }
        // The " *" separator line appears only when both a description and at least one tag are
        // written. The extra space after @author lines its value up with the @version value.
        if (version != null || author != null) {
            if (description != null) {
                buffer.append(" *\n");
            }
            if (version != null) {
                buffer.append(" * @version ");
                buffer.append(version);
                buffer.append("\n");
            }
            if (author != null) {
                buffer.append(" * @author  ");
                buffer.append(author);
                buffer.append("\n");
            }
        }
        buffer.append(" */\n");
    }

    private static void _makeCommentText(String text, String indent,
                                         StringBuffer buffer) {
        // split drops trailing empty strings, so a description ending in "\n" gives no extra line;
        // an empty line in the middle is printed as " * ".
        String[] lines = text.split("\n");
        for (int i = 0; i < lines.length; i++) {
            buffer.append(indent);
            buffer.append(" * ");
            buffer.append(lines[i]);
            buffer.append("\n");
        }
    }

    private static void _makeModifier(int accessMode, StringBuffer buffer) {
        // The low four bits hold the access code and 0x10 the static flag: PUBLIC|STATIC (0x13)
        // gives "public static ". PACKAGE (0), or any code from 4 to 15, gives no access word.
        switch (accessMode & 0x0f) {
        case IAccessMode.PRIVATE:
            buffer.append("private ");
            break;
        case IAccessMode.PROTECTED:
            buffer.append("protected ");
            break;
        case IAccessMode.PUBLIC:
            buffer.append("public ");
            break;
        default:
            break;
        }
        if ((accessMode & IAccessMode.STATIC) != 0) {
            buffer.append("static ");
        }
    }

    private static void _makeNames(LJInterface[] interfaces, StringBuffer buffer) {
        for (int i = 0; i < interfaces.length; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            buffer.append(interfaces[i].getName());
        }
    }

    private static void _makeAttribute(LJAttribute attribute, StringBuffer buffer) {
        buffer.append(INDENT);
        _makeModifier(attribute.getAccessMode(), buffer);
        buffer.append(attribute.getType().getName());
        buffer.append(" ");
        buffer.append(attribute.getName());
        if (attribute.getInitValue() != null) {
            buffer.append(" = ");
            buffer.append(attribute.getInitValue());
        }
        buffer.append(";\n");
    }

    private static void _makeMethod(String className, LJMethod method,
                                    boolean declaration, StringBuffer buffer) {
        LJArgument[] args = method.getArguments();
        LJType[] exceptions = method.getExceptions();
        LJType returnType = method.getReturnType();

        buffer.append(INDENT);
        buffer.append("/**\n");
        if (method.getDescription() != null) {
            _makeCommentText(method.getDescription(), INDENT, buffer);
            // The separator line is added only when some tag follows: an argument, a non-null
            // exception array, or a return type other than void.
            if (args.length > 0 || exceptions != null
                || (returnType != null && !"void".equals(returnType.getName()))) {
                buffer.append(INDENT);
                buffer.append(" *\n");
            }
        }
        for (int i = 0; i < args.length; i++) {
            buffer.append(INDENT);
            buffer.append(" * @param ");
            buffer.append(args[i].getName());
            buffer.append("\n");
        }
        if (returnType != null && !"void".equals(returnType.getName())) {
            buffer.append(INDENT);
            buffer.append(" * @return ");
            buffer.append(returnType.getName());
            buffer.append("\n");
        }
        if (exceptions != null) {
            for (int i = 0; i < exceptions.length; i++) {
                buffer.append(INDENT);
                buffer.append(" * @exception ");
                buffer.append(exceptions[i].getName());
                buffer.append("\n");
            }
        }
        buffer.append(INDENT);
        buffer.append(" */\n");

        buffer.append(INDENT);
        _makeModifier(method.getAccessMode(), buffer);
        // A null return type marks a constructor: the class name is written in place of the return
        // type and name, and the method's own name is not used.
        if (returnType == null) {
            buffer.append(className);
        } else {
            buffer.append(returnType.getName());
            buffer.append(" ");
            buffer.append(method.getName());
        }
        buffer.append("(");
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            buffer.append(args[i].getType().getName());
            buffer.append(" ");
            buffer.append(args[i].getName());
        }
        buffer.append(")");
        // "throws" is written only for a non-empty array, so an empty exceptions array prints no
        // clause.
        if (exceptions != null && exceptions.length > 0) {
            buffer.append(" throws ");
            for (int i = 0; i < exceptions.length; i++) {
                if (i > 0) {
                    buffer.append(", ");
                }
                buffer.append(exceptions[i].getName());
            }
        }
        // Only an interface method without an implementation is cut short here; an interface
        // method with an implementation still gets a body.
        if (declaration && method.getImplementation() == null) {
            buffer.append(";\n");
            return;
        }
        buffer.append(" {\n");
        if (method.getImplementation() != null) {
            _makeBody(method.getImplementation(), buffer);
        }
        buffer.append(INDENT);
        buffer.append("}\n");
    }

    /**
     * Each line goes two levels in, plus one level per leading "@".
     */
    private static void _makeBody(String code, StringBuffer buffer) {
        // Each line gets two levels (method inside a type) plus one per leading "@". For example
        // "@@return x;" has level 2 and is printed after 16 spaces as "return x;".
        String[] lines = code.split("\n");
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            int level = 0;
            // Only a run of "@" at the very start of the line counts; an "@" after any other
            // character stays in the text.
            while (level < line.length() && line.charAt(level) == '@') {
                level++;
            }
            line = line.substring(level);
            // A line that is empty after its "@" prefix is removed is dropped, so blank lines in a
            // body do not appear in the output.
            if (line.length() == 0) {
                continue;
            }
            buffer.append(INDENT);
            buffer.append(INDENT);
            for (int j = 0; j < level; j++) {
                buffer.append(INDENT);
            }
            buffer.append(line);
            buffer.append("\n");
        }
    }
}
