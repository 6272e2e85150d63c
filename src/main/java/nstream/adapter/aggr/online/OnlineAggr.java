/*
 * Defines an aggregator that is fed inputs, reports a result and is labelled by an alias. Builder
 * is an immutable record: target and as each return a new builder that changes only its type
 * parameters.
 */
package nstream.adapter.aggr.online;

import java.util.function.Function;

public interface OnlineAggr<I, T, O> {

  String alias();

  void receive(I input);

  O evaluate();

  static <I> Builder<I, I, Object> structuredBuilder() {
    return new Builder<>(input -> input, null);
  }

  record Builder<I, T, O>(Function<I, T> target, String alias) {

    public <U> Builder<I, U, O> target(Function<I, U> target) {
      return new Builder<>(target, alias);
    }

    public <P> Builder<I, T, P> as(String alias) {
      return new Builder<>(target, alias);
    }

  }

}
