/*
 * Declares a generic class with a type parameter and no members.
 */
package nstream.adapter.aggr.online;

public class OnlineComputerBuilder<I> {
}
