/*
 * Tells the observer of a MessagesState which step of the player's flow it carries.
 */
package viewmodel;

/**
 * What a MessagesState asks of the player: prepare the loaded list, apply a changed list, or bind
 * the pager.
 */
public enum MessagesStatus {
    PREPARE, CHANGED, BIND
}
