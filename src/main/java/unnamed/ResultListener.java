/*
 * Single-method callback that receives a LoadResult through onResult.
 */
package unnamed;

public interface ResultListener {
    void onResult(LoadResult data);
}
