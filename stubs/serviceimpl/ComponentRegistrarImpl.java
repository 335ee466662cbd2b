// Stand-in for the one Firebase components registrar the app's obfuscated code lists
// (serviceimpl.ComponentRegistrarImpl); it registers no components here.
package serviceimpl;

import service.ComponentRegistrar;

public class ComponentRegistrarImpl implements ComponentRegistrar {
}
