/*
 * Tracks the count, extremes, mean and sum of squared deviations in one pass using Welford's
 * update, so no values are stored.
 */
package nstream.adapter.aggr.online.functions;

public final class RunningStats {

  private long count;
  private double min = Double.POSITIVE_INFINITY;
  private double max = Double.NEGATIVE_INFINITY;
  private double mean;
  private double squaredDeviations;

  public void add(double value) {
    count++;
    min = Math.min(min, value);
    max = Math.max(max, value);
    final double delta = value - mean;
    mean += delta / count;
    // Uses the mean from before and after the update: adding 2 then 4 gives mean 3,
    // squaredDeviations 2, variance 1 and sample variance 2.
    squaredDeviations += delta * (value - mean);
  }

  public long count() {
    return count;
  }

  public double min() {
    return min;
  }

  public double max() {
    return max;
  }

  public double mean() {
    return mean;
  }

  public double variance() {
    return squaredDeviations / count;
  }

  public double sampleVariance() {
    // A single value gives 0/0, which is NaN.
    return squaredDeviations / (count - 1);
  }

}
