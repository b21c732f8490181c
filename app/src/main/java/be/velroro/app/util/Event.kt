/*
 * Exposes the extension package's one-shot Event under this util package.
 */
package be.velroro.app.util

typealias Event<T> = be.velroro.extension.Event<T>
