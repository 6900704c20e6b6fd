/*
 * Declares no members of its own and adds nothing to Component.
 */
package o;

public interface BaseJavetInterceptor extends Component {
}
