/*
 * Package-private callback interface whose single method receives a rotation value plus two float
 * coordinates.
 */
package net.alvinor.base.widget.photoview;

interface OnRotateListener {

    void onRotate(float rotate, float rotateX, float rotateY);

}
