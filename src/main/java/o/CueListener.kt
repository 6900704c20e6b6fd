/*
 * A marker interface that extends Events.Listener and adds no members of its own.
 */
package o

interface CueListener : Events.Listener
