/*
 * Contract for views that receive one BaseModel subtype through setData.
 */
package app.model.base;

public interface DataView<S extends BaseModel> {
    void setData(S data);
}
