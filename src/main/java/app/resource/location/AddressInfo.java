/*
 * Copies a geocoder Address into plain public fields that can be handed to a page as they are.
 */
package app.resource.location;

import android.location.Address;

/** A place as the page receives it: coordinates and address parts. */
public class AddressInfo {
    public double latitude;
    public double longitude;
    public String country;
    public String province;
    public String city;
    public String district;
    public String street;
    public String address;

    public static AddressInfo fromAddress(Address address) {
        AddressInfo info = new AddressInfo();
        info.latitude = address.getLatitude();
        info.longitude = address.getLongitude();
        info.country = address.getCountryName();
        info.province = address.getAdminArea();
        // Locality is null for some addresses; the sub-admin area is used then.
        info.city = address.getLocality() != null ? address.getLocality() : address.getSubAdminArea();
        info.district = address.getSubLocality();
        info.street = address.getThoroughfare();
        info.address = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
        return info;
    }
}
