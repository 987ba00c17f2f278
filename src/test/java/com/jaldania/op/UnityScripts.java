package com.jaldania.op;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: launches MainActivity as Android's launcher does, then plays the game's C# scripts,
 * the calls in the system property "calls" (';' between calls, ',' between a name and its
 * arguments). A name that Pay lacks is a step of the activity controller. Asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityScripts {

	@Test
	public void play() throws Exception {
		ShadowLog.stream = System.out;
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		Pay pay = new Pay();
		for (String call : System.getProperty("calls", "").split(";")) {
			String[] parts = call.trim().split(",", -1);
			Method method = find(parts[0]);
			int toasts = ShadowToast.shownToastCount();
			Object result;
			if (method == null) {
				result = controller.getClass().getMethod(parts[0]).invoke(controller);
			} else {
				Class<?>[] types = method.getParameterTypes();
				Object[] args = new Object[types.length];
				args[0] = MainActivity.currentActivity;
				for (int i = 1; i < types.length; i++) {
					String arg = i < parts.length ? parts[i] : "";
					args[i] = types[i] == int.class ? Integer.valueOf(arg)
							: types[i] == boolean.class ? Boolean.valueOf(arg) : arg;
				}
				result = method.invoke(pay, args);
			}
			System.out.println("> " + call.trim() + (method == null || method.getReturnType() == void.class ? "" : " = " + result)
					+ (ShadowToast.shownToastCount() > toasts ? " toast: " + ShadowToast.getTextOfLatestToast() : ""));
		}
	}

	private static Method find(String name) {
		for (Method method : Pay.class.getMethods()) {
			if (method.getName().equals(name)) {
				return method;
			}
		}
		return null;
	}
}
