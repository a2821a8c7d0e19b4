/*
 * A thin stream wrapper over a list: all is true when every element matches, and also for an empty
 * list. stringJoin maps each element and joins the results, so [a, b] with "," gives "a,b".
 */
package com.solneto.xbqcore.utils;

import java.util.*;
import java.util.function.*;
import java.util.stream.Collectors;

public class Linq<T> {
    final List<T> list;

    Linq(List<T> list) { this.list = list; }

    public static <T> Linq<T> of(T[] array) { return new Linq<>(Arrays.asList(array)); }

    public static <T> Linq<T> of(List<T> list) { return new Linq<>(list); }

    public boolean all(Predicate<T> predicate) { return list.stream().allMatch(predicate); }

    public String stringJoin(String separator, Function<T, String> selector) { return list.stream().map(selector).collect(Collectors.joining(separator)); }
}
