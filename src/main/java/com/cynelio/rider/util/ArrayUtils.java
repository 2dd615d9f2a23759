/*
 * Static helpers for null-tolerant emptiness checks, filtering, membership, element-wise equality
 * and range copies of arrays and lists. Lookup and equality use each element's equals, or a
 * supplied Comparator. Every copyOfRange overload passes each source element through a
 * CopyArrayConvert, so the destination can hold a different type. The class keeps no state, so its
 * methods can be called in any order.
 */
package com.cynelio.rider.util;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 集合、数组工具类
 */

public class ArrayUtils {

	/**
	 * Predicate for filter: returning true keeps the element.
	 */
	public static interface Filter<T> {
		public boolean accept(T t);
	}

	/**
	 * Maps one source element of type U to the destination type T while copyOfRange copies a
	 * range.
	 */
	public interface CopyArrayConvert<U, T> {
		public T convert(U value);
	}

	public static <T> boolean isEmpty(final T[] array) {
		return (array == null || array.length == 0);
	}

	public static <T> boolean isEmpty(final Collection<T> collection) {
		return (collection == null || collection.size() == 0);
	}

	/**
	 * 子列表
	 */
	public static <T> Collection<T> filter(Collection<T> collection, Filter<T> filter) {
		// Collects into a new ArrayList in the collection's iteration order and leaves the input
		// unchanged; a null collection throws NullPointerException at the loop.
		ArrayList<T> ls = new ArrayList<T>();
		for (T t : collection) {
			if (filter.accept(t))
				ls.add(t);
		}
		return ls;
	}

	public static <T> boolean contains(final Collection<T> collection, final T x) {
		if (isEmpty(collection)) {
			return false;
		}

		for (final T ele : collection) {
			// equals is called on the stored element, so a null element met before a match throws
			// NullPointerException, while a null x just never matches non-null elements.
			if (ele.equals(x)) {
				return true;
			}
		}
		return false;
	}

	public static <T> boolean contains(final T[] array, final T x) {
		// Wraps the array as a list, so emptiness and matching follow the collection overload.
		final List<T> list = Arrays.asList(array);
		return contains(list, x);
	}

	/**
	 * contains first confirms a match; the loop then returns the stored element, which may be a
	 * different instance from the one passed in. Returns null when nothing matches.
	 */
	public static <T> T getFromList(final T[] list, final T value) {
		if (!contains(list, value)) {
			return null;
		}

		for (final T ele : list) {
			if (ele.equals(value)) {
				return ele;
			}
		}
		return null;
	}

	/**
	 * Null and empty count as equal, so null vs [] gives true, and the same reference gives true.
	 * Otherwise sizes must match and elements are compared in order, so [a,b] vs [b,a] gives
	 * false.
	 */
	public static <T> boolean equals(List<T> arr1, List<T> arr2) {
		if (arr1 != arr2 && !(ArrayUtils.isEmpty(arr1) && ArrayUtils.isEmpty(arr2))) {
			if (ArrayUtils.isEmpty(arr1) && !ArrayUtils.isEmpty(arr2)) {
				return false;
			}

			if (!ArrayUtils.isEmpty(arr1) && ArrayUtils.isEmpty(arr2)) {
				return false;
			}

			// Both were not-null, means length > 0
			if (arr1.size() != arr2.size()) {
				return false; // Lists not same length, return false.
			}

			for (int i = 0; i < arr1.size(); i++) {
				// A null element in arr1 throws NullPointerException here.
				if (!arr1.get(i).equals(arr2.get(i))) {
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * Same rules as the List overload, applied to arrays.
	 */
	public static <T> boolean equals(T[] arr1, T[] arr2) {
		if (arr1 != arr2 && !(ArrayUtils.isEmpty(arr1) && ArrayUtils.isEmpty(arr2))) {
			if (ArrayUtils.isEmpty(arr1) && !ArrayUtils.isEmpty(arr2)) {
				return false;
			}

			if (!ArrayUtils.isEmpty(arr1) && ArrayUtils.isEmpty(arr2)) {
				return false;
			}

			// Both were not-null, means length > 0
			if (arr1.length != arr2.length) {
				return false; // Arrays not same length, return false.
			}

			for (int i = 0; i < arr1.length; i++) {
				if (!arr1[i].equals(arr2[i])) {
					return false;
				}
			}
		}

		return true;
	}

	public static <T> boolean equals(final T[] arr1, final T[] arr2, final Comparator<T> comparator) {
		if ((arr1 != arr2) && !(ArrayUtils.isEmpty(arr1) && ArrayUtils.isEmpty(arr2))) {
			if (ArrayUtils.isEmpty(arr1) && !ArrayUtils.isEmpty(arr2)) {
				return false;
			}

			if (!ArrayUtils.isEmpty(arr1) && ArrayUtils.isEmpty(arr2)) {
				return false;
			}

			// Both were not-null, means length > 0
			if (arr1.length != arr2.length) {
				return false; // Arrays not same length, return false.
			}

			for (int i = 0; i < arr1.length; i++) {
				final T a1 = arr1[i];
				final T a2 = arr2[i];
				// Elements count as equal when compare returns 0, so how nulls are treated is left
				// to the comparator.
				if (comparator.compare(a1, a2) != 0) {
					return false;
				}
			}
		}

		return true;
	}

	public static <T, U> T[] copyOfRange(U[] original, int from, int to, Class<? extends T[]> newType,
			CopyArrayConvert<U, T> convert) {
		// Copies indices from to to-1. For example, from=2 and to=5 yields 3 elements taken from
		// indices 2, 3 and 4. Reading past original.length throws ArrayIndexOutOfBoundsException.
		int newLength = to - from;
		if (newLength < 0)
			throw new IllegalArgumentException(from + " > " + to);
		T[] copy;
		// Other types are created reflectively from the component type, so the runtime type
		// matches newType; for example, String[].class gives a real String[].
		if (newType.equals(Object[].class)) {
			copy = (T[]) new Object[newLength];
		} else {
			copy = (T[]) Array.newInstance(newType.getComponentType(), newLength);
		}
		for (int i = 0; i < newLength; i++)
			copy[i] = convert.convert(original[from + i]);
		return copy;
	}

	public static <T, U> void copyOfRange(U[] original, int from, int to, T newArray[], int offset,
			CopyArrayConvert<U, T> convert) {
		// Writes into the caller's array starting at offset. That array must hold at least offset
		// plus (to minus from) slots. The offset parameter is a local copy, so the caller's
		// variable is not advanced.
		int newLength = to - from;
		if (newLength < 0)
			throw new IllegalArgumentException(from + " > " + to);
		for (int i = 0; i < newLength; i++) {
			newArray[offset] = convert.convert(original[from + i]);
			offset++;
		}
	}

	public static <T, U> void copyOfRange(List<U> original, int from, int to, List<T> newList, int offset,
			CopyArrayConvert<U, T> convert) {
		int newLength = to - from;
		if (newLength < 0)
			throw new IllegalArgumentException(from + " > " + to);
		for (; from < to; from++) {
			// The insert index is offset plus the advancing source index. With from=2, to=4 and
			// offset=0, the elements are inserted at indices 2 and 3, so newList must already hold
			// at least offset+from elements or add throws IndexOutOfBoundsException.
			newList.add(offset + from, convert.convert(original.get(from)));
		}
	}

	public static <U, T> List<T> copyOfRange(List<U> original, int from, int to, CopyArrayConvert<U, T> convert) {
		if (null == original) {
			// A null source returns an immutable empty list before from and to are checked.
			return Collections.emptyList();
		}

		int newLength = to - from;
		if (newLength < 0)
			throw new IllegalArgumentException(from + " > " + to);
		List<T> list = new ArrayList<T>(newLength);

		for (; from < to; from++) {
			list.add(convert.convert(original.get(from)));
		}
		return list;
	}

	/**
	 * Same as the array overload, but reads through List.get.
	 */
	public static <T, U> T[] copyOfRange(List<U> original, int from, int to, Class<? extends T[]> newType,
			CopyArrayConvert<U, T> convert) {
		int newLength = to - from;
		if (newLength < 0)
			throw new IllegalArgumentException(from + " > " + to);
		T[] copy;
		if (newType.equals(Object[].class)) {
			copy = (T[]) new Object[newLength];
		} else {
			copy = (T[]) Array.newInstance(newType.getComponentType(), newLength);
		}
		for (int i = 0; i < newLength; i++)
			copy[i] = convert.convert(original.get(from + i));
		return copy;
	}

}
