/*
 * Empty marker interface. InitialPermissionActivityFragment implements it, and the dialog holds
 * one.
 */
package app.ui;

public interface PermissionsListener {
}
