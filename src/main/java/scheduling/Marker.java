package scheduling;

/*
* Marker interface without members.
*/

public interface Marker {

}
