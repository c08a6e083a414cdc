/*
 * A single-method Kotlin fun interface, so Kotlin lambdas convert to it and Java classes implement
 * invoke directly.
 */
package callbacks

/**
 * The one callback type the screens, adapters and dialogs hand around: it is invoked with the
 * clicked View, a Dialog, or a row position.
 */
fun interface ClickCallback {
    operator fun invoke(arg: Any?)
}
