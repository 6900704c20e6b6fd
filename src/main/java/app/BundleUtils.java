/*
 * Groups small immutable value holders for notification data, plus a check that a Bundle carries a
 * required key.
 */
package app;

import android.app.Notification;
import android.os.Bundle;

public final
class BundleUtils
{
	public static final
	class NamedCode
	{

		public final
		int code;
		public final
		String name;


		public
		NamedCode(String name, int code)
		{
			this.name = name;
			this.code = code;
		}

	}

	public static final
	class TextHolder
	{

		public final
		String text;


		public
		TextHolder(String text)
		{
			this.text = text;
		}

	}

	/**
	 * Bundles a Notification with its id, its tag and a text.
	 */
	public static final
	class NotificationPayload
	{
		public final
		int id;

		public final
		Notification notification;

		public final
		String tag;

		public final
		String text;

		public
		NotificationPayload(String text, int id, Notification notification, String tag)
		{
			this.text = text;
			this.id = id;
			this.notification = notification;
			this.tag = tag;
		}

	}

	public static
	void requireKey(Bundle bundle, String key)
	{
		// Throws IllegalArgumentException naming the key when it is absent. A key mapped to null
		// still counts as present, because only containsKey is checked.
		if (!bundle.containsKey(key))
		{
			throw new IllegalArgumentException(new StringBuilder()
					.append("Bundle must contain ")
					.append(key)
					.toString()
			);
		}

	}

}
