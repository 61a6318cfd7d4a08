/*
 * Turns item list events into product list notifications. Every callback, whether a reload, a
 * clear, or a class, object or key change, becomes one onProductListChanged call, so the listener
 * learns only that the list changed, not what changed. ProductListAdapter.setListener creates and
 * attaches it.
 */
package pl.com.galnolix.minimarket.application;

import unnamed.ItemListListener;
import unnamed.ChangeKey;
import unnamed.ProductListListener;

class ProductListListenerAdapter implements ItemListListener {

    final ProductListListener listener;
    final ProductListAdapter owner;

    ProductListListenerAdapter(ProductListAdapter owner, ProductListListener listener) {
	super();

	this.owner = owner;
	this.listener = listener;
    }

    @Override
    public void onListReloaded() {
	listener.onProductListChanged();
    }

    @Override
    public void onClassChanged(String className) {
	listener.onProductListChanged();
    }

    @Override
    public void onObjectChanged(String objectId) {
	listener.onProductListChanged();
    }

    @Override
    public void onObjectKeyChanged(String objectId, ChangeKey key) {
	listener.onProductListChanged();
    }

    @Override
    public void onListCleared() {
	listener.onProductListChanged();
    }

}
