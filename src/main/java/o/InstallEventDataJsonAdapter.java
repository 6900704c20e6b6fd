/*
 * Event record that passes a code and a name to EventBase and keeps an int title, a long subtitle,
 * and thumbnail and target strings, all set once in the constructor.
 */
package o;

final class InstallEventDataJsonAdapter extends EventBase
{
    final long subtitle;
    final String target;
    final String thumbnail;
    final int title;
    
    InstallEventDataJsonAdapter(final int code, final String name, final int title, final long subtitle, final String thumbnail, final String target) {
        super(code, name);
        this.title = title;
        this.subtitle = subtitle;
        this.thumbnail = thumbnail;
        this.target = target;
    }
}
