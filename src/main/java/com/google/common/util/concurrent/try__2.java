/*
 * Declares an abstract class with no members; another class in this package lists its name among
 * its excluded class names.
 */
package com.google.common.util.concurrent;

public abstract class try__2 {
}
