// Hands on to androidx.lifecycle.Observer.
package androidx.lifecycle

typealias l0_2<T> = Observer<T>
