package com.pelladex.scheduling;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Helpers of the UI tests: services answered by a function, widgets found in a tree, private
 * fields of the dialogs read.
 */
public final class UiTest {

	private UiTest() {
	}

	public static Display display() {
		// The first call creates the display on the calling thread, which becomes the UI thread
		// for every test.
		return Display.getDefault();
	}

	/**
	 * A service whose calls the function answers (by method name and arguments); a null answer to
	 * a method returning a primitive gives its default.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T service(Class<T> type, BiFunction<String, Object[], Object> answer) {
		return (T) Proxy.newProxyInstance(UiTest.class.getClassLoader(), new Class<?>[] { type }, (p, m, args) -> {
			Object result = answer.apply(m.getName(), args);
			if (result == null && m.getReturnType() == boolean.class)
				return false;
			return result;
		});
	}

	/**
	 * The controls of the type below the parent, in creation order.
	 */
	public static <T extends Control> List<T> find(Composite parent, Class<T> type) {
		List<T> found = new ArrayList<>();
		// Depth first: a matching composite comes before its own matching children.
		for (Control c : parent.getChildren()) {
			if (type.isInstance(c))
				found.add(type.cast(c));
			if (c instanceof Composite child)
				found.addAll(find(child, type));
		}
		return found;
	}

	/**
	 * Clicks the button of the shell that has the label.
	 */
	public static void press(Shell shell, String label) {
		// Throws NoSuchElementException when no button has the label; with several matches the
		// first in creation order is clicked.
		find(shell, Button.class).stream().filter(b -> label.equals(b.getText())).findFirst().get()
				.notifyListeners(SWT.Selection, null);
	}

	@SuppressWarnings("unchecked")
	public static <T> T field(Object owner, String name) throws ReflectiveOperationException {
		// Only fields declared on the owner's own class are found, not inherited ones.
		Field f = owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return (T) f.get(owner);
	}

	public static void set(Object owner, String name, Object value) throws ReflectiveOperationException {
		Field f = owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		f.set(owner, value);
	}
}
