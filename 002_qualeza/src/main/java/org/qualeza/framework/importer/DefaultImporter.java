package org.qualeza.framework.importer;

import java.lang.reflect.Method;

import org.qualeza.framework.runtime.model.context.IRModelContext;

/**
 *	DefaultImporter: imports the arguments of a method call as its parameters. An argument that
 *	already fits its parameter type is passed as it is; a String argument for a primitive or
 *	boxed parameter is converted with the boxed type's valueOf(String).
 */

public class DefaultImporter extends AbstractImporter {

/**
 * constructor
 */
public DefaultImporter(IRModelContext context) {
	super(context);
}

/*
 * import method parameter
 */
public Object[] importParameters(Method method, Object[] argument) throws ImporterException {
	Class[] types = method.getParameterTypes();
	if (types.length != argument.length) {
		_error(method.getName() + ": " + argument.length + " arguments for " + types.length + " parameters");
		throw new ImporterException(method.getName());
	}
	Object[] parameters = new Object[types.length];
	for (int i = 0; i < types.length; i++) {
		parameters[i] = importParameter_(method, types[i], argument[i]);
	}
	return parameters;
}

private Object importParameter_(Method method, Class type, Object value) throws ImporterException {
	Class boxed = box_(type);
	if (value == null ? !type.isPrimitive() : boxed.isInstance(value)) {
		return value;
	}
	if (value instanceof String) {
		if (boxed == Character.class && ((String)value).length() == 1) {
			return Character.valueOf(((String)value).charAt(0));
		}
		try {
			return boxed.getMethod("valueOf", new Class[] { String.class }).invoke(null, new Object[] { value });
		} catch (Exception e) {
			_error(method.getName() + ": cannot import \"" + value + "\" as " + type.getName(), e);
			throw new ImporterException(method.getName(), e);
		}
	}
	_error(method.getName() + ": cannot import " + value + " as " + type.getName());
	throw new ImporterException(method.getName());
}

private static Class box_(Class type) {
	if (type == Boolean.TYPE) return Boolean.class;
	if (type == Character.TYPE) return Character.class;
	if (type == Byte.TYPE) return Byte.class;
	if (type == Short.TYPE) return Short.class;
	if (type == Integer.TYPE) return Integer.class;
	if (type == Long.TYPE) return Long.class;
	if (type == Float.TYPE) return Float.class;
	if (type == Double.TYPE) return Double.class;
	return type;
}

}
