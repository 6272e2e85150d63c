/*
 * Builds aggregations that each own a fresh RunningStats: receive maps the input through the
 * builder's target function to a double and adds it, and evaluate applies a reader function to the
 * accumulated stats. The public factories differ only in that reader, and some readers derive a
 * value, such as range as max minus min or stdev as the square root of variance. Each call creates
 * its own stats, so two aggregations built from the same builder never share state.
 */
package nstream.adapter.aggr.online;

import java.util.function.Function;
import nstream.adapter.aggr.online.OnlineAggr.Builder;
import nstream.adapter.aggr.online.functions.RunningStats;

public final class Aggrs {

  private Aggrs() {
  }

  public static <I> OnlineAggr<I, Double, Double> min(Builder<I, Double, Double> builder) {
    return aggr(builder, RunningStats::min);
  }

  public static <I> OnlineAggr<I, Double, Double> max(Builder<I, Double, Double> builder) {
    return aggr(builder, RunningStats::max);
  }

  public static <I> OnlineAggr<I, Double, Double> range(Builder<I, Double, Double> builder) {
    // With no input this is negative infinity minus positive infinity, which is negative infinity.
    return aggr(builder, stats -> stats.max() - stats.min());
  }

  public static <I> OnlineAggr<I, Double, Double> avg(Builder<I, Double, Double> builder) {
    return aggr(builder, RunningStats::mean);
  }

  public static <I> OnlineAggr<I, Double, Long> count(Builder<I, Double, Long> builder) {
    return aggr(builder, RunningStats::count);
  }

  public static <I> OnlineAggr<I, Double, Double> variance(Builder<I, Double, Double> builder) {
    return aggr(builder, RunningStats::variance);
  }

  public static <I> OnlineAggr<I, Double, Double> sampleVariance(Builder<I, Double, Double> builder) {
    return aggr(builder, RunningStats::sampleVariance);
  }

  public static <I> OnlineAggr<I, Double, Double> stdev(Builder<I, Double, Double> builder) {
    return aggr(builder, stats -> Math.sqrt(stats.variance()));
  }

  public static <I> OnlineAggr<I, Double, Double> sampleStdev(Builder<I, Double, Double> builder) {
    return aggr(builder, stats -> Math.sqrt(stats.sampleVariance()));
  }

  /**
   * The anonymous class captures stats, so evaluate can be called at any time and reflects every
   * input received so far.
   */
  private static <I, O> OnlineAggr<I, Double, O> aggr(Builder<I, Double, O> builder, Function<RunningStats, O> result) {
    final RunningStats stats = new RunningStats();
    return new OnlineAggr<>() {
      public String alias() {
        return builder.alias();
      }
      public void receive(I input) {
        // Auto-unboxing throws NullPointerException if the target function yields null.
        stats.add(builder.target().apply(input));
      }
      public O evaluate() {
        return result.apply(stats);
      }
    };
  }

}
